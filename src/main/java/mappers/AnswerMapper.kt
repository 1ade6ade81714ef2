/*
 * Passes the point's answer list through as it is, with no filtering or reordering.
 */
package mappers

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint

object AnswerMapper {
    // The rows of a single-choice question: its answers, in the survey's order.
    fun map(point: SurveyQuestionSurveyPoint): List<QuestionPointAnswer> = point.answers
}
