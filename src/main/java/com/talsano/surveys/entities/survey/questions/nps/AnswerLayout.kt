/*
 * The settings hold it as nullable, so a question may give none.
 */
package com.talsano.surveys.entities.survey.questions.nps

/**
 * How an NPS question lays out its options; BaseNpsAdapter.AnswerStyle.forLayout turns it into a
 * style for the screen.
 */
enum class AnswerLayout {
    Horizontal,
    Default,
}
