/*
 * Builds a micro-styled form from a survey form point and reports its validity and answers. The
 * factory stores the point in the arguments bundle, and bindData reads it back and adds one child
 * view per field to the container, choosing the widget by field type. getAnswers, validate and
 * updateInitialValidity look up the child at each field's index, so they rely on the container's
 * children lining up with allFields in the same order. The container and the color scheme are
 * lateinit, so bindViews and setColorScheme must run before bindData builds the fields.
 */
package com.talsano.surveys.presentation.form.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talsano.surveys.DimenIds
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.ViewIds
import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.entities.views.AnswerableView
import com.talsano.surveys.entities.views.InitialValidationView
import com.talsano.surveys.entities.views.ValidationView
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.utils.ContactFormValidator
import com.talsano.surveys.widgets.MicroTalsanoCheckboxInput
import com.talsano.surveys.widgets.MicroTalsanoDisclaimer
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import fragments.BaseColorSchemeFragment

class MicroFormFragment : BaseColorSchemeFragment<MicroColorScheme>() {

    object MicroFormFragmentFactory {
        @JvmStatic
        fun newInstance(formPoint: SurveyFormSurveyPoint): MicroFormFragment {
            val fragment = MicroFormFragment()

            val bundle = Bundle()
            // This key must match the one read in bindData, or formPoint stays null and no fields
            // are built.
            bundle.putParcelable("SURVEY_POINT", formPoint)
            fragment.arguments = bundle

            return fragment
        }
    }

    companion object

    private lateinit var formContainer: LinearLayout
    private lateinit var colorScheme: MicroColorScheme

    /**
     * While this is null, getAnswers returns an empty list, validate returns true and
     * updateInitialValidity reports the form as valid.
     */
    private var formPoint: SurveyFormSurveyPoint? = null

    override fun bindViews(view: View) {
        formContainer = view.findViewById(ViewIds.fragment_micro_form_forms)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(LayoutIds.fragment_micro_form, container, false)

    override fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun bindData(savedInstanceState: Bundle?) {
        formPoint = arguments?.getParcelable("SURVEY_POINT")

        addFormFields(formPoint)
    }

    private fun createCheckboxInput(field: SurveyFormField): MicroTalsanoCheckboxInput? {
        // Without an attached context no widget is built, and the caller adds nothing for this
        // field.
        val context = context ?: return null

        val checkboxInput = MicroTalsanoCheckboxInput(context)
        checkboxInput.setInputLabel(field.label)
        checkboxInput.applyColorScheme(colorScheme)
        val validator = ContactFormValidator.checkboxValidator(field.fieldType)
        checkboxInput.bindValidation(ContactFormValidator.errorMessage(context, field.fieldType), validator)
        return checkboxInput
    }

    private fun createDisclaimer(field: SurveyFormField): MicroTalsanoDisclaimer? {
        val context = context ?: return null
        val disclaimer = MicroTalsanoDisclaimer(context)
        disclaimer.applyColorScheme(colorScheme)
        disclaimer.setDisclaimerLabel(field.label)
        return disclaimer
    }

    private fun createTextInput(field: SurveyFormField): MicroTalsanoTextInput? {
        val context = context ?: return null

        val textInput = MicroTalsanoTextInput(context)
        textInput.setInputStyle(MicroTalsanoTextInputStyle.FORM)

        textInput.setInputType(resolveInputType(field.fieldType))
        textInput.setColorScheme(colorScheme)
        // Each text change re-checks the initial validity of the whole form, so the listener is
        // updated as the user types.
        textInput.bindText("", false) { updateInitialValidity() }
        // Required fields get a trailing asterisk, so a label "Email" becomes "Email*", and only
        // required fields get validators.
        textInput.setInputLabel(field.label + if (field.required) "*" else "")
        if (field.required) {
            val validator = ContactFormValidator.textValidator(field.fieldType)
            textInput.bindValidation(
                    ContactFormValidator.errorMessage(context, field.fieldType),
                    validator)
            textInput.bindInitialValidation(ContactFormValidator.initialValidator(field.fieldType))
        }
        return textInput
    }

    private fun createFieldLayoutParams(): ViewGroup.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = resources.getDimensionPixelSize(DimenIds.micro_form_field_bottom_margin)
        return layoutParams
    }

    private fun addFormFields(point: SurveyFormSurveyPoint?) {
        if (point != null) {
            point.allFields?.forEach {
                // The field types "confirmation" and "security_info" map to a checkbox and a
                // disclaimer, and every other type, including unknown ones, becomes a text input.
                when (it.fieldType) {
                    "confirmation" -> {
                        createCheckboxInput(it)?.let { component -> formContainer.addView(component) }
                    }
                    "security_info" -> {
                        createDisclaimer(it)?.let { component ->
                            formContainer.addView(component)
                        }
                    }
                    else -> {
                        val textInput = createTextInput(it)
                        // Only text inputs get these params with the bottom margin, while
                        // checkboxes and disclaimers use the container's default params.
                        val layoutParams = createFieldLayoutParams()
                        textInput?.let { component ->
                            formContainer.addView(component, layoutParams)
                        }
                    }
                }
            }
        }
    }

    private fun updateInitialValidity() {
        var hasInvalid = false

        // getChildAt returns null past the last child, so mapIndexedNotNull drops those indices,
        // and only views that implement InitialValidationView are checked.
        formPoint?.allFields?.mapIndexedNotNull { index, _ -> formContainer.getChildAt(index) }
                ?.filterIsInstance<InitialValidationView>()
                ?.forEach {
                    if (!it.isInitiallyValid()) {
                        hasInvalid = true
                    }
                }
        // Reports true only when no checked view is initially invalid: one empty required field
        // among three fields makes it false.
        formValidityListener.onValidityChanged(!hasInvalid)
    }

    override fun getAnswers(): List<SurveyAnswer> {
        val answers = arrayListOf<SurveyAnswer>()

        // Pairs each field with the child at the same index and records the field's type and id
        // with the view's answer, while views that are not AnswerableView add nothing.
        formPoint?.allFields?.forEachIndexed { index, field ->
            val view = formContainer.getChildAt(index)
            if (view is AnswerableView) {
                val answer = SurveyAnswer()
                answer.answerType = field.fieldType
                answer.content = view.getAnswer()
                answer.answerId = field.id
                answers.add(answer)
            }
        }

        return answers
    }

    override fun validate(): Boolean {
        var hasInvalid = false

        formPoint?.allFields?.mapIndexedNotNull { index, _ -> formContainer.getChildAt(index) }
                ?.filterIsInstance<ValidationView>()
                ?.forEach {
                    // There is no early exit, so validate runs on every ValidationView even after
                    // one of them has failed.
                    if (!it.validate()) {
                        hasInvalid = true
                    }
                }
        return !hasInvalid
    }
}
