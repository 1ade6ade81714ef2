/*
 * ContactFormValidator.initialValidator gives this kind of check: any non-blank text passes.
 */
package com.talsano.surveys.entities.views

/** A view whose input can be checked quietly, while it is being filled in. */
interface InitialValidationView {
    fun isInitiallyValid(): Boolean
}
