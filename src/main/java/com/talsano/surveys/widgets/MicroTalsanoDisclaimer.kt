/*
 * A contact-form text that shows its label in the scheme's answer colour. It gives no answer and
 * has no validation.
 */
package com.talsano.surveys.widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * A text of a contact form that is shown to be read, not answered.
 */
class MicroTalsanoDisclaimer(context: Context) : AppCompatTextView(context) {

    fun setDisclaimerLabel(label: String) {
        text = label
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        setTextColor(colorScheme.answer)
    }
}
