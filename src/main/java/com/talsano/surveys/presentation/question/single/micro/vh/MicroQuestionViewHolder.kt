/*
 * Binds a plain answer row, taking its text, check state and tap listener from the adapter on each
 * bind.
 */
package com.talsano.surveys.presentation.question.single.micro.vh

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.talsano.surveys.IdRes
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * Row for an answer that takes no comment.
 */
internal class MicroQuestionViewHolder(
    itemView: View,
    private val colorScheme: MicroColorScheme
) : BaseMicroQuestionViewHolder(itemView) {

    /**
     * The layout must hold these ids. If one is missing, findViewById returns null and the
     * non-null property throws when the holder is built.
     */
    private val radioButton: AppCompatRadioButton = itemView.findViewById(IdRes.questionRadioButton)
    private val answerText: TextView = itemView.findViewById(IdRes.questionAnswerText)

    init {
        initView(itemView)
        radioButton.background = createBackground(colorScheme)
        // Built unchecked once. bind then toggles isChecked, which switches the drawable's shown
        // state.
        radioButton.setButtonDrawable(createButtonDrawable(colorScheme, false))
    }

    fun bind(answer: QuestionPointAnswer, checked: Boolean, callback: View.OnClickListener) {
        itemView.updateItemState(checked, colorScheme)
        answerText.updateTextState(checked, colorScheme)
        answerText.text = answer.possibleAnswer
        radioButton.isChecked = checked
        // Each bind replaces the listener, so a recycled row selects its new answer.
        itemView.setOnClickListener(callback)
    }
}
