/*
 * Reuses the horizontal adapter's cells and binding, and only fixes each cell to a square of
 * itemSizePx before it is laid out.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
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
        // The option sets its own size and its layout params wrap it: StaggeredGridLayoutManager
        // takes the item decoration's offsets off an exact layout size.
        val option = holder.itemView as TextView
        // The params exist at this point because inflate was given the parent.
        option.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        option.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // setWidth and setHeight set both the minimum and the maximum, so the cell measures
        // exactly itemSizePx whatever its label.
        option.setWidth(itemSizePx)
        option.setHeight(itemSizePx)
        return holder
    }
}
