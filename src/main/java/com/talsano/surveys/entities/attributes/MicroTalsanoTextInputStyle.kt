/*
 * With one constant, FORM is the only possible value.
 */
package com.talsano.surveys.entities.attributes

/**
 * Style of a MicroTalsanoTextInput; FORM is a one-line field of a contact form.
 */
enum class MicroTalsanoTextInputStyle {
    FORM,
}
