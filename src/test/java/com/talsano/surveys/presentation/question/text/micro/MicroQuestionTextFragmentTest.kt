/*
 * Hosts the free-text micro question, built from an empty question point and given only a color
 * scheme, and checks the single answer it returns both after typing and with no typing at all.
 */
package com.talsano.surveys.presentation.question.text.micro

import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.presentation.colorScheme
import com.talsano.surveys.presentation.host
import com.talsano.surveys.presentation.type
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MicroQuestionTextFragmentTest {

    private val fragment = host(MicroQuestionTextFragment.Factory.newInstance(SurveyQuestionSurveyPoint())) {
        hostColorScheme = colorScheme
    }

    @Test
    fun typedTextIsTheAnswer() {
        fragment.requireView().findViewById<MicroTalsanoTextInput>(R.id.microQuestionTextInput).type("Great cars")
        val answer = fragment.answers.single()
        // Typed text fills both content and answer.
        assertEquals(listOf("Great cars", "Great cars"), listOf(answer.content, answer.answer))
    }

    @Test
    fun untouchedInputGivesOneEmptyAnswer() {
        val answer = fragment.answers.single()
        // When the input is untouched, both fields are empty strings, not null.
        assertEquals(listOf("", ""), listOf(answer.content, answer.answer))
    }
}
