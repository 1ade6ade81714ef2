/*
 * Shows a single-choice micro question as a RecyclerView of answers and reports the one selected
 * answer. The survey point travels in the fragment arguments from Factory.newInstance and is read
 * back in setupAdapter. setupAdapter also needs recyclerView and colorScheme, both lateinit, to be
 * set beforehand by bindViews and setColorScheme. While the fragment is started, the adapter's
 * validity callback either advances the navigator or turns loading on, and onStop removes it.
 */
package com.talsano.surveys.presentation.question.single.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import mappers.AnswerMapper
import questions.QuestionFragment

internal class MicroQuestionSingleFragment : QuestionFragment<MicroColorScheme>() {

    private var adapter: SingleAnswerAdapter? = null
    private var point: SurveyQuestionSurveyPoint? = null
    private lateinit var colorScheme: MicroColorScheme

    override val answers: List<SurveyAnswer>
        get() {
            // This always returns exactly one answer; with nothing selected, its id, content and
            // answer are all null.
            val surveyAnswer = SurveyAnswer()
            surveyAnswer.questionAnswerId = adapter?.selectedAnswer?.id
            surveyAnswer.content = adapter?.selectedAnswer?.comment
            surveyAnswer.answer = adapter?.selectedAnswer?.possibleAnswer

            return listOf(surveyAnswer)
        }

    private lateinit var recyclerView: RecyclerView

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun setupAdapter(savedInstanceState: Bundle?) {
        point = arguments?.getParcelable(SURVEY_POINT)

        // Without a point in the arguments no adapter is made, so answers holds only null fields
        // and isAnswerValid returns false.
        if (point != null) {
            loadingListener?.setLoading(false)
            
            val answerItems = AnswerMapper.map(point!!)
            adapter = SingleAnswerAdapter(answerItems, colorScheme)
            recyclerView.adapter = adapter
            // With no item animator, rows redraw at once when their state changes instead of
            // animating.
            recyclerView.itemAnimator = null
        }
    }

    override fun onStart() {
        super.onStart()

        adapter?.setValidityListener { areFieldsValid ->
            if (areFieldsValid) {
                navigator.next(null)
            } else {
                loadingListener?.setLoading(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Clearing the callback keeps a stopped fragment from navigating or changing the loading
        // state.
        adapter?.setValidityListener(null)
    }

    override fun isAnswerValid(): Boolean {
        // A missing selection fails here before the base class's check runs.
        if (adapter?.selectedAnswer == null) {
            return false
        }
        return super.isAnswerValid()
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(IdRes.question_adapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_micro_question_single, container, false)
    }

    companion object {
        private const val SURVEY_POINT = "SURVEY_POINT"
    }

    object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyQuestionSurveyPoint): MicroQuestionSingleFragment {
            return MicroQuestionSingleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SURVEY_POINT, surveyPoint)
                }
            }
        }
    }
}
