/*
 * Creates one plain option cell per NPS value and labels it with the bare number. The class is
 * open so the portrait adapter can reuse this binding. A tap goes to BaseNpsAdapter's
 * onAnswerSelected.
 */
package adapters

import android.view.ViewGroup
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter

/**
 * The options in one row, as wide screens show them.
 */
internal open class HorizontalNpsAdapter(colorScheme: MicroColorScheme) : BaseNpsAdapter<NpsOptionViewHolder>(colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsOptionViewHolder =
        NpsOptionViewHolder.create(parent)

    override fun onBindViewHolder(holder: NpsOptionViewHolder, position: Int) {
        val option = answerOptions[position]
        // While onAnswerSelected is null, a tap does nothing.
        holder.bind(option, option.value.toString(), colorScheme) { onAnswerSelected?.invoke(it) }
    }
}
