/*
 * Gives row holders shared helpers that build fresh drawables from a MicroColorScheme. The helpers
 * make the radio button's background and check-state drawable, and the row frame whose stroke and
 * text colour follow the checked flag. Subclasses make rows tappable with initView and repaint
 * them through the update helpers on each bind.
 */
package com.talsano.surveys.presentation.question.single.micro.vh

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * A row of a single-choice question: a radio button and the answer's text, painted by the colour
 * scheme and by whether the answer is chosen.
 */
internal abstract class BaseMicroQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // The whole row takes the tap that chooses its answer.
    protected fun initView(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }

    protected fun createBackground(colorScheme: MicroColorScheme): Drawable =
        GradientDrawable().apply {
            // An oval in the scheme's background colour that sits behind the button drawable.
            shape = GradientDrawable.OVAL
            setColor(colorScheme.background)
        }

    // A filled circle while checked, a ring otherwise; checked picks the state shown before the
    // button sets its own.
    protected fun createButtonDrawable(colorScheme: MicroColorScheme, checked: Boolean): Drawable =
        StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), circle(colorScheme.accent, colorScheme.accent))
            // The empty state set matches any state, so it must be added after the checked one,
            // because StateListDrawable uses the first match.
            addState(intArrayOf(), circle(Color.TRANSPARENT, colorScheme.answer))
            if (checked) {
                state = intArrayOf(android.R.attr.state_checked)
            }
        }

    private fun circle(fill: Int, stroke: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(fill)
        // These are raw pixels: a 4 px stroke and a 48 by 48 px intrinsic size, not scaled by
        // density.
        setStroke(4, stroke)
        setSize(48, 48)
    }

    private fun rowBackground(colorScheme: MicroColorScheme) = GradientDrawable().apply {
        // A new drawable per call, so changing one row's stroke never touches another row.
        cornerRadius = 16f
        setColor(colorScheme.background)
    }

    protected fun View.applyColorScheme(colorScheme: MicroColorScheme) {
        // A frame with no stroke. updateItemState builds the same frame and adds a stroke.
        background = rowBackground(colorScheme)
    }

    // A chosen row is framed in the accent colour.
    protected fun View.updateItemState(checked: Boolean, colorScheme: MicroColorScheme) {
        background = rowBackground(colorScheme).apply {
            // Checked draws a 4 px accent border and unchecked a 4 px border in the answer colour,
            // so the row keeps the same size either way.
            setStroke(4, if (checked) colorScheme.accent else colorScheme.answer)
        }
    }

    protected fun TextView.updateTextState(checked: Boolean, colorScheme: MicroColorScheme) {
        setTextColor(if (checked) colorScheme.accent else colorScheme.answer)
    }
}
