/*
 * Returns check functions rather than results, so a caller can keep one per field and run it again
 * on new input. Email and phone text is trimmed before Patterns matches it, so surrounding spaces
 * still pass.
 */
package com.talsano.surveys.utils

import android.content.Context
import android.util.Patterns
import com.talsano.surveys.Strings

/**
 * The checks of a contact form's fields, chosen by field type.
 */
object ContactFormValidator {

    // A confirmation box must be ticked.
    fun checkboxValidator(fieldType: String): (Boolean) -> Boolean = { checked -> checked }

    // Checked on submitting: an email or a phone number must look like one, other text must not be blank.
    fun textValidator(fieldType: String): (String) -> Boolean = when (fieldType) {
        "email" -> { text -> Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches() }
        "phone" -> { text -> Patterns.PHONE.matcher(text.trim()).matches() }
        else -> { text -> text.isNotBlank() }
    }

    // Checked while the form is filled in: a required field of any type must not be blank.
    fun initialValidator(fieldType: String): (String) -> Boolean = { text -> text.isNotBlank() }

    /**
     * Example: "text" and "security_info" both get the generic required message, and only email,
     * phone and confirmation have their own message.
     */
    fun errorMessage(context: Context, fieldType: String): String = context.getString(
        when (fieldType) {
            "email" -> Strings.micro_form_error_email
            "phone" -> Strings.micro_form_error_phone
            "confirmation" -> Strings.micro_form_error_confirmation
            else -> Strings.micro_form_error_required
        }
    )
}
