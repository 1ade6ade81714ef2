package com.talsano.surveys.entities.survey.questions.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A contact form of a survey.
 */
@Parcelize
data class SurveyFormSurveyPoint(val allFields: List<SurveyFormField>?) : Parcelable

/**
 * One field of a contact form; fieldType is "email", "phone", "text", "confirmation" or
 * "security_info".
 */
@Parcelize
data class SurveyFormField(
    val id: Long,
    val label: String,
    val fieldType: String,
    val required: Boolean,
) : Parcelable
