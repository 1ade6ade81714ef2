/*
 * Shows a numerical rating question as a row or column of answer items in a RecyclerView between
 * two text labels. Callers must set the color scheme first, because bind reads the lateinit
 * colorScheme and would throw without it. Each bind builds a fresh NumericalAdapter, so a click
 * listener has to be attached after each bind.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds

internal class MicroNumericalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){

    private val recyclerView: RecyclerView
    private val leftLabel: TextView
    private val rightLabel: TextView

    private var adapter: NumericalAdapter? = null
    private lateinit var colorScheme: MicroColorScheme

    init {
        val view = inflate(context, LayoutIds.view_micro_numerical, this)
        recyclerView = view.findViewById(IdRes.micro_numerical_recycler)
        leftLabel = view.findViewById(IdRes.micro_numerical_label_left)
        rightLabel = view.findViewById(IdRes.micro_numerical_label_right)
    }

    internal fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        
        leftLabel.setTextColor(colorScheme.answer)
        rightLabel.setTextColor(colorScheme.answer)
    }

    fun bind(shouldAdaptToScreenWidth: Boolean, point: SurveyQuestionSurveyPoint?) {
        // Adapting to screen width gives a horizontal, unreversed list; otherwise the list is
        // vertical with reverseLayout on, so the first answer is drawn at the bottom.
        recyclerView.layoutManager = LinearLayoutManager(context, if (shouldAdaptToScreenWidth) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, !shouldAdaptToScreenWidth)

        // A point whose settings are not numerical yields null here, which leaves the adapter
        // without settings and both labels empty.
        val settings = point?.settings
                as? SurveyPointNumericalSettings

        adapter = NumericalAdapter(point?.answers?: emptyList(), shouldAdaptToScreenWidth, colorScheme, settings)
        recyclerView.adapter = adapter

        leftLabel.text = settings?.leftText ?: ""
        rightLabel.text = settings?.rightText ?: ""
    }

    /**
     * This only reaches the adapter made by the latest bind, and it does nothing before any bind.
     */
    fun setOnNumericalItemClickListener(itemClickListener: NumericalAdapter.ItemClickListener?) {
        adapter?.setItemClickListener(itemClickListener)
    }
}
