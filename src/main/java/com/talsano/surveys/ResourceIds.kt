/*
 * Gives each generated resource id a name in one of five holder objects grouped by resource kind.
 * Most property names match their resource names, and the screens read ids only through these
 * objects. Because they are plain vals rather than constants, they can't serve as annotation
 * arguments or when branch constants that need compile-time values.
 */
package com.talsano.surveys

// The names that the survey screens use for the resource ids of the generated R (src/main/res).

object IdRes {
    val fragment_micro_nps_recycler = R.id.fragment_micro_nps_recycler
    val fragment_micro_nps_label_left = R.id.fragment_micro_nps_label_left
    val fragment_micro_nps_label_right = R.id.fragment_micro_nps_label_right
    val fragment_micro_nps_labels_barrier = R.id.fragment_micro_nps_labels_barrier
    val microQuestionTextInput = R.id.microQuestionTextInput
    val question_adapter = R.id.question_adapter
    /**
     * The single-choice row holder finds this view as an AppCompatRadioButton, so
     * item_micro_question must declare it as one.
     */
    val questionRadioButton = R.id.questionRadioButton
    val questionAnswerText = R.id.questionAnswerText
    val questionCommentRadioButton = R.id.questionCommentRadioButton
    val questionCommentAnswerText = R.id.questionCommentAnswerText
    val questionCommentBackground = R.id.questionCommentBackground
    val questionCommentInput = R.id.questionCommentInput
}

object ViewIds {
    val fragment_micro_form_forms = R.id.fragment_micro_form_forms
}

object LayoutIds {
    val fragment_micro_nps = R.layout.fragment_micro_nps
    /**
     * NpsOptionViewHolder casts this layout's root to TextView, so the root must stay a TextView.
     */
    val item_micro_nps = R.layout.item_micro_nps
    /**
     * Here the property name differs from its resource, micro_question_text.
     */
    val microQuestionText = R.layout.micro_question_text
    val fragment_micro_form = R.layout.fragment_micro_form
    val fragment_micro_question_single = R.layout.fragment_micro_question_single
    val item_micro_question = R.layout.item_micro_question
    val item_micro_question_comment = R.layout.item_micro_question_comment
}

object DimenIds {
    val micro_nps_horizontal_padding = R.dimen.micro_nps_horizontal_padding
    val micro_nps_item_spacing = R.dimen.micro_nps_item_spacing
    val micro_nps_min_item_size = R.dimen.micro_nps_min_item_size
    val micro_form_field_bottom_margin = R.dimen.micro_form_field_bottom_margin
}

object Strings {
    val micro_nps_left_description = R.string.micro_nps_left_description
    val micro_nps_right_description = R.string.micro_nps_right_description
    /**
     * ContactFormValidator.errorMessage picks among these four. Any field type other than email,
     * phone or confirmation gets the required message.
     */
    val micro_form_error_email = R.string.micro_form_error_email
    val micro_form_error_phone = R.string.micro_form_error_phone
    val micro_form_error_confirmation = R.string.micro_form_error_confirmation
    val micro_form_error_required = R.string.micro_form_error_required
}
