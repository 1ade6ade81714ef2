package com.talsano.surveys.entities.survey.theme

/**
 * Colours of the micro survey screens: answers' text, the accent of chosen answers and errors, and
 * the background of inputs and rows.
 */
data class MicroColorScheme(
    val answer: Int,
    val accent: Int,
    val background: Int,
) : ColorScheme()
