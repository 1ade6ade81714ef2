/*
 * Every property is nullable and mutable, so callers set only the fields that an answer needs.
 */
package com.talsano.surveys.infrastructure.network

/**
 * An answer as the survey sends it.
 */
class SurveyAnswer {
    var answer: String? = null
    var content: String? = null
    var answerId: Long? = null
    var answerType: String? = null
    var questionAnswerId: Long? = null
}
