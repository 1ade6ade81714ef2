package adapters

import android.view.ViewGroup
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * The options as square items of the given size, which a narrow screen lays out in two rows.
 */
internal class PortraitHorizontalNpsAdapter(
    colorScheme: MicroColorScheme,
    private val itemSizePx: Int,
) : HorizontalNpsAdapter(colorScheme) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsOptionViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.itemView.layoutParams.width = itemSizePx
        holder.itemView.layoutParams.height = itemSizePx
        return holder
    }
}
