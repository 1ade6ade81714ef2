package com.talsano.surveys.entities.survey.questions.question

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A question of a survey, answered by text or by choosing one of its answers.
 */
@Parcelize
data class SurveyQuestionSurveyPoint(val answers: List<QuestionPointAnswer> = emptyList()) : Parcelable

/**
 * One answer that a question offers; one that takes a comment keeps the comment typed for it.
 */
@Parcelize
data class QuestionPointAnswer(
    val id: Long,
    val possibleAnswer: String,
    val addingCommentAvailable: Boolean = false,
    var comment: String? = null,
) : Parcelable
