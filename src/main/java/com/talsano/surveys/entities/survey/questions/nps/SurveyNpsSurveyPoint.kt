package com.talsano.surveys.entities.survey.questions.nps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An NPS question of a survey.
 */
@Parcelize
data class SurveyNpsSurveyPoint(val settings: NpsSurveyPointSettings?) : Parcelable

/**
 * The options' layout and the labels of the lowest and the highest option.
 */
@Parcelize
data class NpsSurveyPointSettings(
    val answersLayout: AnswerLayout?,
    val textOnTheLeft: String?,
    val textOnTheRight: String?,
) : Parcelable
