/*
 * Scrolling list of strings that snaps one item to the center and reports it as the picked value.
 * setupView creates the adapter, after which setWheelData fills it and setNewValue scrolls to a
 * value. When a scroll comes to rest, the snapped item's position is compared with selectedIndex
 * and, if it differs, its text goes to onValueChanged. setNewValue updates selectedIndex directly,
 * so a settle at the position it scrolled to does not fire the callback.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal class MicroWheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val recyclerView: RecyclerView
    private val layoutManager: LinearLayoutManager
    private val snapHelper: LinearSnapHelper

    /**
     * Position of the value last set or reported; compared on idle to tell a real change from a
     * settle on the same item.
     */
    private var selectedIndex = 0
    private var adapter: WheelPickerAdapter? = null

    var onValueChanged: ((String) -> Unit)? = null

    init {
        View.inflate(context, LayoutIds.view_micro_wheel_picker, this)

        recyclerView = findViewById<RecyclerView>(IdRes.view_micro_wheel_picker_recycler)
        // Relies on the inflated layout supplying a LinearLayoutManager; the cast fails otherwise.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        snapHelper = LinearSnapHelper().also { snapHelper ->
            snapHelper.attachToRecyclerView(recyclerView)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The snap helper's chosen view is the one nearest the center, so its
                        // adapter position is the picked item.
                        findCenterPosition(snapHelper, recyclerView).also { centerPosition ->
                            if (selectedIndex != centerPosition) {
                                adapter?.data?.get(centerPosition)?.let {  centerPositionText ->
                                    onValueChanged?.invoke(centerPositionText)
                                    selectedIndex = centerPosition
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }
        })
    }

    private fun findCenterPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // Returns NO_POSITION when there is no layout manager or no view to snap to.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val centerView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(centerView)
    }

    fun setNewValue(newValue: String) {
        adapter?.data?.let { data ->
            data.indexOf(newValue).also { index ->
                selectedIndex = index
                layoutManager.scrollToPosition(index)
            }
        }
    }

    fun setWheelData(data: List<String>) {
        adapter?.setData(data)
    }

    fun setupView(colorScheme: MicroColorScheme) {
        // Replaces any earlier adapter, so data has to be set again after each call.
        adapter = WheelPickerAdapter(colorScheme).also {
            recyclerView.adapter = it
        }
    }
}
