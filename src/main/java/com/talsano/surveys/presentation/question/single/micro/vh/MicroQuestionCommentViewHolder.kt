/*
 * Renders one row of a single-choice question: a radio button, the answer's label and a comment
 * input that is laid out only while the row is checked. The constructor looks up the child views
 * and styles them once from the color scheme, and the `checked` flag it receives picks the radio
 * button's drawable. Each `bind` first restyles the row and its label for the checked state, then
 * fills in the answer. Any text typed into the comment input is written back onto the answer
 * object itself.
 */
package com.talsano.surveys.presentation.question.single.micro.vh

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.talsano.surveys.IdRes
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoTextInput

internal class MicroQuestionCommentViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme,
    checked: Boolean
) : BaseMicroQuestionViewHolder(itemView) {

    private val radioButton: AppCompatRadioButton = itemView.findViewById(IdRes.questionCommentRadioButton)
    private val answerText: TextView = itemView.findViewById(IdRes.questionCommentAnswerText)
    private val background: View = itemView.findViewById(IdRes.questionCommentBackground)
    private val commentInput: MicroTalsanoTextInput = itemView.findViewById(IdRes.questionCommentInput)

    init {
        initView(itemView)
        background.applyColorScheme(colorScheme)
        radioButton.background = createBackground(colorScheme)
        radioButton.setButtonDrawable(createButtonDrawable(colorScheme, checked))
        commentInput.setColorScheme(colorScheme)
    }

    private fun bindAnswer(
        answer: QuestionPointAnswer,
        checked: Boolean,
        listener: View.OnClickListener
    ) {
        answerText.text = answer.possibleAnswer
        radioButton.isChecked = checked
        itemView.setOnClickListener(listener)

        // Each edit in the input is stored straight into `answer.comment`, so the typed comment
        // stays with the bound answer object rather than with this holder.
        commentInput.bindText(answer.comment , checked) { answer.comment = it }
        // The comment input is only shown while the answer is selected
        val params = commentInput.layoutParams
        // A height of 0 collapses the input but keeps it in the view tree, and WRAP_CONTENT lets
        // it grow to fit its text.
        params.height = if (checked) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        // The params must be set again so that the view asks for a new layout; changing the height
        // field alone would not resize it.
        commentInput.layoutParams = params

    }

    /**
     * The item and the label are restyled before the content is bound, so a recycled row never
     * keeps the styling of its previous checked state.
     */
    fun bind(answer: QuestionPointAnswer, checked: Boolean, callback: View.OnClickListener) {
        itemView.updateItemState(checked, colorScheme)
        answerText.updateTextState(checked, colorScheme)
        bindAnswer(answer, checked, callback)
    }
}
