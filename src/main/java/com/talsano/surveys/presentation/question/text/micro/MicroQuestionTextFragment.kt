/*
 * Shows a free-text survey question as a single styled text input. Every edit is copied into
 * `answerText`, and `createAnswers` wraps the latest value into exactly one `SurveyAnswer` with
 * both `content` and `answer` set to it. `bindViews` must run before `bindData` or
 * `applyColorScheme`, because both of those use the `lateinit` input, and reading it earlier
 * throws `UninitializedPropertyAccessException`.
 */
package com.talsano.surveys.presentation.question.text.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseQuestionFragment
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.widgets.MicroTalsanoTextInput

internal class MicroQuestionTextFragment : BaseQuestionFragment<MicroColorScheme>() {

    private lateinit var inputTextView: MicroTalsanoTextInput

    /**
     * Starts empty, so calling `createAnswers` before any typing returns one answer whose two text
     * fields are both "".
     */
    private var answerText = ""

    override fun createAnswers(): List<SurveyAnswer> {
        val answer = SurveyAnswer()
        answer.content = answerText
        answer.answer = answerText
        return listOf(answer)
    }

    override fun bindViews(view: View) {
        inputTextView = view.findViewById(IdRes.microQuestionTextInput)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.microQuestionText, container, false)
    }

    override fun bindData(savedInstanceState: Bundle?) {
        // Binds the current `answerText` as the starting value, and the callback keeps that field
        // in step with every change.
        inputTextView.bindText(answerText, false) { answerText = it }
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        inputTextView.setColorScheme(colorScheme)
    }

    companion object

    internal object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroQuestionTextFragment {
            val fragment = MicroQuestionTextFragment()
            val bundle = Bundle()
            // The survey point goes into the fragment's arguments under the key "SURVEY_POINT",
            // and Android restores arguments when it recreates the fragment. Any code that reads
            // it back must use the same key.
            bundle.putParcelable("SURVEY_POINT", surveyPoint)
            fragment.arguments = bundle
            return fragment
        }
    }
}
