package adapters

import android.view.ViewGroup
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter

/**
 * The options as square items of the given size, which a narrow screen lays out in two rows.
 */
internal class PortraitHorizontalNpsAdapter(
    colorScheme: MicroColorScheme,
    private val itemSizePx: Int,
) : BaseNpsAdapter<NpsOptionViewHolder>(colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsOptionViewHolder {
        val holder = NpsOptionViewHolder.create(parent)
        holder.itemView.layoutParams.width = itemSizePx
        holder.itemView.layoutParams.height = itemSizePx
        return holder
    }

    override fun onBindViewHolder(holder: NpsOptionViewHolder, position: Int) {
        val option = answerOptions[position]
        holder.bind(option, option.value.toString(), colorScheme) { onAnswerSelected?.invoke(it) }
    }
}
