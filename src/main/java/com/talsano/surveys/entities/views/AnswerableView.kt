/*
 * getAnswer's Kotlin type is non-null, so implementations must return a string.
 */
package com.talsano.surveys.entities.views

/** A view that gives an answer. */
interface AnswerableView {
    fun getAnswer(): String
}
