/*
 * A vertical pair of a label, hidden until one is set, and an edit field that by default shows at
 * least three lines with text at the top start. Callers set the colours, style, input type and
 * label, then bind the text with a change callback and bind the rules. getAnswer reads the field's
 * text. validate checks that text against the bound rule and shows or clears the error on the
 * field. isInitiallyValid runs a separate rule and shows nothing.
 */
package com.talsano.surveys.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView

/**
 * A text input with an optional label above it. Unstyled it takes several lines, as a question's
 * answer; a form field is one line with validators bound to it.
 */
class MicroTalsanoTextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), AnswerableView, ValidationView, InitialValidationView {

    private val label = TextView(context)
    private val input = EditText(context)
    /**
     * Kept so that bindText can remove the previous listener; without it, each rebinding would add
     * one more callback to the field.
     */
    private var watcher: TextWatcher? = null
    private var errorMessage: String? = null
    private var validator: ((String) -> Boolean)? = null
    private var initialValidator: ((String) -> Boolean)? = null

    init {
        orientation = VERTICAL
        label.visibility = GONE
        input.minLines = 3
        input.gravity = Gravity.TOP or Gravity.START
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows the text and reports every later edit to onChange; a new binding replaces the last.
     */
    fun bindText(text: String?, focus: Boolean, onChange: (String) -> Unit) {
        // The old watcher is removed and the new one is added only after setText, so putting in
        // the bound text reaches neither callback. Only later edits reach onChange.
        watcher?.let(input::removeTextChangedListener)
        input.setText(text)
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onChange(s.toString())
        }.also(input::addTextChangedListener)
        if (focus) {
            input.requestFocus()
        }
    }

    fun setColorScheme(colorScheme: MicroColorScheme) {
        label.setTextColor(colorScheme.answer)
        input.setTextColor(colorScheme.answer)
        // A fresh drawable is made on each call: filled with the background colour, with a 2-pixel
        // border in the answer colour.
        input.background = GradientDrawable().apply {
            setColor(colorScheme.background)
            setStroke(2, colorScheme.answer)
        }
    }

    fun setInputStyle(style: MicroTalsanoTextInputStyle) {
        // Only FORM changes anything; any other style leaves the three-line default as it is.
        if (style == MicroTalsanoTextInputStyle.FORM) {
            input.minLines = 1
            input.isSingleLine = true
        }
    }

    fun setInputType(type: Int) {
        input.inputType = type
    }

    fun setInputLabel(text: String) {
        label.text = text
        label.visibility = VISIBLE
    }

    fun bindValidation(errorMessage: String, validator: (String) -> Boolean) {
        this.errorMessage = errorMessage
        this.validator = validator
    }

    fun bindInitialValidation(validator: (String) -> Boolean) {
        initialValidator = validator
    }

    override fun getAnswer(): String = input.text.toString()

    /**
     * With no initial rule the field counts as valid; unlike validate, this sets no error.
     */
    override fun isInitiallyValid(): Boolean = initialValidator?.invoke(getAnswer()) ?: true

    override fun validate(): Boolean {
        val valid = validator?.invoke(getAnswer()) ?: true
        input.error = if (valid) null else errorMessage
        return valid
    }
}
