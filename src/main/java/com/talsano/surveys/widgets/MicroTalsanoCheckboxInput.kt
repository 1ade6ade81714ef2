/*
 * A contact-form checkbox whose answer is its checked state as text. When validate runs, it
 * applies the bound rule to that state and, if the rule fails, shows the bound message as the
 * view's error.
 */
package com.talsano.surveys.widgets

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatCheckBox
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.ValidationView

/**
 * A checkbox of a contact form; its answer is "true" or "false".
 */
class MicroTalsanoCheckboxInput(context: Context) : AppCompatCheckBox(context), AnswerableView, ValidationView {

    private var errorMessage: String? = null
    /**
     * With no validator bound, validate passes both states, checked or unchecked.
     */
    private var validator: ((Boolean) -> Boolean)? = null

    fun setInputLabel(label: String) {
        text = label
    }

    fun applyColorScheme(colorScheme: MicroColorScheme) {
        setTextColor(colorScheme.answer)
        buttonTintList = ColorStateList.valueOf(colorScheme.accent)
    }

    fun bindValidation(errorMessage: String, validator: (Boolean) -> Boolean) {
        this.errorMessage = errorMessage
        this.validator = validator
    }

    override fun getAnswer(): String = isChecked.toString()

    override fun validate(): Boolean {
        val valid = validator?.invoke(isChecked) ?: true
        // Clearing the error on success removes a message left by an earlier failed check.
        error = if (valid) null else errorMessage
        return valid
    }
}
