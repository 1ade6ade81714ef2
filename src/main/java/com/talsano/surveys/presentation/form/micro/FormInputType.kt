package com.talsano.surveys.presentation.form.micro

import android.text.InputType

// The keyboard of a form's text field: email, phone, or plain text for any other type.
internal fun resolveInputType(fieldType: String): Int = when (fieldType) {
    "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    "phone" -> InputType.TYPE_CLASS_PHONE
    else -> InputType.TYPE_CLASS_TEXT
}
