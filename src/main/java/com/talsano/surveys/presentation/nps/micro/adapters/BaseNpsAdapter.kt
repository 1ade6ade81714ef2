/*
 * Base for the NPS answer adapters: it holds the color scheme and the selection callback, sizes
 * the list from answerOptions, and maps an answer layout plus screen width to one of three answer
 * styles.
 */
package com.talsano.surveys.presentation.nps.micro.adapters

import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal abstract class BaseNpsAdapter<T : RecyclerView.ViewHolder> (
    protected val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<T>() {

    var onAnswerSelected: ((TalsanoNpsAnswerOption) -> Unit)? = null

    /**
     * Defaults to every option in enum declaration order; a subclass that overrides it also
     * changes getItemCount.
     */
    protected open val answerOptions = TalsanoNpsAnswerOption.values().toList()

    override fun getItemCount(): Int = answerOptions.size

    enum class AnswerStyle {
        Horizontal,
        Vertical,
        PortraitHorizontal,
        ;

        companion object {
            /**
             * Wide screens get Horizontal for either layout; otherwise Horizontal becomes
             * PortraitHorizontal and Default becomes Vertical.
             */
            fun forLayout(layout: AnswerLayout, isWide: Boolean): AnswerStyle {
                return when (layout) {
                    AnswerLayout.Horizontal -> if (isWide) Horizontal else PortraitHorizontal
                    AnswerLayout.Default -> if (isWide) Horizontal else Vertical
                }
            }
        }
    }
}
