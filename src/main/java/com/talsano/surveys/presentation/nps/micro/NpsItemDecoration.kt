/*
 * Sets each option's left and bottom offsets from its adapter position alone.
 */
package com.talsano.surveys.presentation.nps.micro

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the options of the two-row layout. Items alternate between the rows, so the first row
 * holds 0, 2, ..., 10 and the second 1, 3, ..., 9; the first row starts after sideSpacing, and the
 * second half an item further on, so that it stands centred under the first.
 */
internal class NpsItemDecoration(
    private val mainSize: Int,
    private val itemSpacing: Int,
    private val sideSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = when (position) {
            0 -> sideSpacing
            // Example: with mainSize 40 and itemSpacing 8, position 1 starts sideSpacing plus 24,
            // which is half an item and half a gap.
            1 -> sideSpacing + (mainSize + itemSpacing) / 2
            else -> itemSpacing
        }
        // Only first-row items get bottom spacing, which makes the gap between the rows.
        // NO_POSITION (-1) counts as odd here.
        outRect.bottom = if (position % 2 == 0) itemSpacing else 0
    }
}
