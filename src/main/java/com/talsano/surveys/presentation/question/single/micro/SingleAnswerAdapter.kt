/*
 * Keeps the chosen answer by identity and rebinds every row on each choice, so at most one row
 * shows as checked. An answer with addingCommentAvailable gets its own view type, layout and
 * holder. Each bind hands the holder a listener that makes that row's answer the choice.
 */
package com.talsano.surveys.presentation.question.single.micro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.single.micro.vh.BaseMicroQuestionViewHolder
import com.talsano.surveys.presentation.question.single.micro.vh.MicroQuestionCommentViewHolder
import com.talsano.surveys.presentation.question.single.micro.vh.MicroQuestionViewHolder

/**
 * The answers of a single-choice question, of which one can be chosen; an answer that takes a
 * comment gets the row with the comment input. The validity listener is told of each choice.
 */
internal class SingleAnswerAdapter(
    private val items: List<QuestionPointAnswer>,
    private val colorScheme: MicroColorScheme,
) : RecyclerView.Adapter<BaseMicroQuestionViewHolder>() {

    /**
     * Starts null, so no row is checked until the first tap. Only select changes it.
     */
    var selectedAnswer: QuestionPointAnswer? = null
        private set

    /**
     * Receives true on every choice, including a tap on the answer already chosen. This adapter
     * never passes false.
     */
    private var validityListener: ((Boolean) -> Unit)? = null

    fun setValidityListener(listener: ((Boolean) -> Unit)?) {
        validityListener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type follows the answer, so RecyclerView reuses comment rows only for comment
     * answers.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].addingCommentAvailable) TYPE_COMMENT else TYPE_PLAIN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMicroQuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_COMMENT) {
            MicroQuestionCommentViewHolder(
                inflater.inflate(LayoutIds.item_micro_question_comment, parent, false), colorScheme, false
            )
        } else {
            MicroQuestionViewHolder(inflater.inflate(LayoutIds.item_micro_question, parent, false), colorScheme)
        }
    }

    override fun onBindViewHolder(holder: BaseMicroQuestionViewHolder, position: Int) {
        val answer = items[position]
        // Compared by reference rather than equals, so two answers with equal fields are still
        // different choices.
        val checked = answer === selectedAnswer
        val onClick = View.OnClickListener { select(answer) }
        // Other holder types are ignored, and onCreateViewHolder creates only these two.
        when (holder) {
            is MicroQuestionCommentViewHolder -> holder.bind(answer, checked, onClick)
            is MicroQuestionViewHolder -> holder.bind(answer, checked, onClick)
        }
    }

    private fun select(answer: QuestionPointAnswer) {
        selectedAnswer = answer
        // Every row is rebound, so the earlier choice loses its check as the new one gains it.
        notifyDataSetChanged()
        validityListener?.invoke(true)
    }

    private companion object {
        const val TYPE_PLAIN = 0
        const val TYPE_COMMENT = 1
    }
}
