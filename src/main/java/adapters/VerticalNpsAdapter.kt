/*
 * Builds full-width option rows. The first row also shows the settings' left text and the last row
 * the right text, so with a left text "Unlikely" the first row reads "0 – Unlikely".
 */
package adapters

import android.view.ViewGroup
import com.talsano.surveys.entities.survey.questions.nps.NpsSurveyPointSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter

/**
 * The options as full-width rows of a list. The list hides the screen's labels, so the lowest and
 * the highest option carry them.
 */
internal class VerticalNpsAdapter(
    colorScheme: MicroColorScheme,
    private val settings: NpsSurveyPointSettings?,
) : BaseNpsAdapter<NpsOptionViewHolder>(colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsOptionViewHolder {
        val holder = NpsOptionViewHolder.create(parent)
        // Set after inflation, so it overrides the width that the item layout asks for.
        holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        return holder
    }

    override fun onBindViewHolder(holder: NpsOptionViewHolder, position: Int) {
        val option = answerOptions[position]
        // With a single option, position 0 is matched first, so that row gets only the left text.
        val label = when (position) {
            0 -> settings?.textOnTheLeft
            answerOptions.lastIndex -> settings?.textOnTheRight
            else -> null
        }
        // A null, empty or blank label falls back to the number alone. For example, position 10
        // with no right text shows "10".
        val text = if (label.isNullOrBlank()) option.value.toString() else "${option.value} – $label"
        holder.bind(option, text, colorScheme) { onAnswerSelected?.invoke(it) }
    }
}
