/*
 * Paints one NPS option cell from the colour scheme and routes its tap to a callback that receives
 * the option.
 */
package adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * One option of an NPS question; a tap selects it.
 */
internal class NpsOptionViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {

    fun bind(
        option: TalsanoNpsAnswerOption,
        label: String,
        colorScheme: MicroColorScheme,
        onSelected: (TalsanoNpsAnswerOption) -> Unit
    ) {
        text.text = label
        text.setTextColor(colorScheme.answer)
        // A new drawable is built on each bind, so cells never share one background. The 8 corner
        // radius and 2 stroke are raw pixels, not scaled by density.
        text.background = GradientDrawable().apply {
            cornerRadius = 8f
            setColor(colorScheme.background)
            setStroke(2, colorScheme.answer)
        }
        // Each bind replaces the earlier listener, so a recycled cell reports only its current
        // option.
        text.setOnClickListener { onSelected(option) }
    }

    companion object {
        fun create(parent: ViewGroup): NpsOptionViewHolder =
            NpsOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_micro_nps, parent, false) as TextView
            )
    }
}
