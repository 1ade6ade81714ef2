/*
 * Drives the single-choice micro question through its RecyclerView as a user would. The question
 * has three answers, and only the third takes a comment. The host block wires the color scheme,
 * the loading listener and the navigator, and the two lists record every call to the listener and
 * the navigator in order. choose clicks a row, and commentInput reads the comment field of the
 * third row, whose height is wrap content while it is shown and zero once it is collapsed.
 */
package com.talsano.surveys.presentation.question.single.micro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.colorScheme
import com.talsano.surveys.presentation.host
import com.talsano.surveys.presentation.idle
import com.talsano.surveys.presentation.type
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import questions.LoadingListener
import questions.Navigator

@RunWith(RobolectricTestRunner::class)
class MicroQuestionSingleFragmentTest {

    private val loading = mutableListOf<Boolean>()
    /**
     * Every navigator call appends its answer list, which may be null.
     */
    private val next = mutableListOf<List<SurveyAnswer>?>()
    private val fragment = host(
        MicroQuestionSingleFragment.Factory.newInstance(
            SurveyQuestionSurveyPoint(
                listOf(
                    QuestionPointAnswer(21, "Economy"),
                    QuestionPointAnswer(22, "Premium"),
                    QuestionPointAnswer(23, "Other", addingCommentAvailable = true),
                )
            )
        )
    ) {
        hostColorScheme = colorScheme
        loadingListener = LoadingListener { loading += it }
        navigator = Navigator { next += it }
    }
    /**
     * Declared after fragment because Kotlin initializes properties in order, and the view must
     * exist before this lookup runs.
     */
    private val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.question_adapter)

    private fun choose(position: Int) {
        // A row that isn't bound gives null here, and !! then fails the test.
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun commentInput() =
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<MicroTalsanoTextInput>(R.id.questionCommentInput)

    @Test
    fun chosenAnswerWithItsCommentIsTheAnswer() {
        // Before any choice the listener has had exactly one call, with false.
        assertEquals(listOf(false), loading)
        assertFalse(fragment.isAnswerValid())
        val empty = fragment.answers.single()
        // With nothing chosen there is still exactly one answer, and all three of its fields are
        // null.
        assertEquals(listOf(null, null, null), listOf(empty.questionAnswerId, empty.answer, empty.content))

        choose(2)
        // A valid choice goes on to the next question, and loading stays off
        assertEquals(listOf(null), next)
        assertEquals(listOf(false), loading)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, commentInput().layoutParams.height)
        commentInput().type("Van")
        assertTrue(fragment.isAnswerValid())
        val answer = fragment.answers.single()
        // The id comes back as the Long 23 of the Other row, and the typed comment comes back as
        // content.
        assertEquals(listOf(23L, "Other", "Van"), listOf(answer.questionAnswerId, answer.answer, answer.content))

        choose(0)
        assertEquals(0, commentInput().layoutParams.height)
        assertEquals("Economy", fragment.answers.single().answer)
    }
}
