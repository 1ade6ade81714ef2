/*
 * Robolectric tests of the contact form screen, built from four fields: email, name, confirmation
 * and security info. They check the labels, the order of the views, the validity reports sent
 * while typing, the error messages, the answers given per field, and the text rules chosen by
 * field type.
 */
package com.talsano.surveys.presentation.form.micro

import android.widget.LinearLayout
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.form.SurveyFormField
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.presentation.colorScheme
import com.talsano.surveys.presentation.host
import com.talsano.surveys.presentation.textField
import com.talsano.surveys.presentation.type
import com.talsano.surveys.utils.ContactFormValidator
import com.talsano.surveys.widgets.MicroTalsanoCheckboxInput
import com.talsano.surveys.widgets.MicroTalsanoDisclaimer
import com.talsano.surveys.widgets.MicroTalsanoTextInput
import fragments.FormValidityListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MicroFormFragmentTest {

    /**
     * Every validity report from the fragment is collected here, in the order it was sent.
     */
    private val validity = mutableListOf<Boolean>()
    /**
     * The fragment is hosted while the test instance is built, so each test starts from a fresh,
     * empty form.
     */
    private val fragment = host(
        MicroFormFragment.MicroFormFragmentFactory.newInstance(
            SurveyFormSurveyPoint(
                listOf(
                    SurveyFormField(11, "Email", "email", true),
                    SurveyFormField(12, "Name", "text", false),
                    SurveyFormField(13, "I agree to be contacted", "confirmation", true),
                    SurveyFormField(14, "We keep your data safe", "security_info", false),
                )
            )
        )
    ) {
        hostColorScheme = colorScheme
        formValidityListener = FormValidityListener { validity += it }
    }
    /**
     * The fields appear in the layout in the order given, one view per field, so the disclaimer is
     * the fourth child.
     */
    private val form = fragment.requireView().findViewById<LinearLayout>(R.id.fragment_micro_form_forms)
    private val email = form.getChildAt(0) as MicroTalsanoTextInput
    private val name = form.getChildAt(1) as MicroTalsanoTextInput
    private val box = form.getChildAt(2) as MicroTalsanoCheckboxInput

    @Test
    fun formIsValidatedAndGivesOneAnswerPerAnsweredField() {
        // Required fields get an asterisk after their label: email is required and name is not.
        assertEquals(listOf("Email*", "Name"), listOf(email, name).map { (it.getChildAt(0) as TextView).text.toString() })
        assertTrue(form.getChildAt(3) is MicroTalsanoDisclaimer)

        name.type("Ann Smith")
        email.type("ann")
        // There is one report per edit. After the name the form still reads false, and the short
        // email already reads true, even though full validation below fails.
        assertEquals(listOf(false, true), validity)
        // validate applies the stricter rules and puts the email error on its text field.
        assertFalse(fragment.validate())
        assertEquals("Enter a valid email address", email.textField().error.toString())

        email.type("ann@example.com")
        // validate passes only when the email is valid and the required confirmation is checked as
        // well.
        box.isChecked = true
        assertTrue(fragment.validate())
        assertNull(email.textField().error)
        // Answers come in field order, the disclaimer gives none, and the confirmation answers
        // true as text.
        assertEquals(
            listOf(
                listOf(11L, "email", "ann@example.com"),
                listOf(12L, "text", "Ann Smith"),
                listOf(13L, "confirmation", "true")
            ),
            fragment.getAnswers().map { listOf(it.answerId, it.answerType, it.content) }
        )
    }

    @Test
    fun uncheckedConfirmationFailsValidation() {
        email.type("ann@example.com")
        assertFalse(fragment.validate())
        // With a valid email, the unchecked required box alone fails validation and carries the
        // error.
        assertEquals("Please confirm to go on", box.error.toString())
    }

    @Test
    fun textRulesFollowTheFieldType() {
        // textValidator picks the rule from the field's type string: digits with a plus sign and
        // spaces pass as a phone number, and plain words do not.
        val phone = ContactFormValidator.textValidator("phone")
        assertTrue(phone("+44 20 7946 0958"))
        assertFalse(phone("call me"))
        val text = ContactFormValidator.textValidator("text")
        // Blank text fails, so whitespace alone does not count as an answer.
        assertFalse(text("  "))
        assertTrue(text("Ann"))
    }
}
