/*
 * ContactFormValidator's textValidator and checkboxValidator give such checks, by field type.
 */
package com.talsano.surveys.entities.views

/** A view whose input is checked on submitting; an invalid one shows its message. */
interface ValidationView {
    fun validate(): Boolean
}
