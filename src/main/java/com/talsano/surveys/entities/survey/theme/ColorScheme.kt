package com.talsano.surveys.entities.survey.theme

/**
 * Common type of the survey colour schemes; the screens are typed by the scheme they paint with.
 */
abstract class ColorScheme
