/*
 * Adds an answer listener that the host sets, and fixes the order: the scheme is applied before
 * configureViews sees the saved state.
 */
package base

import android.os.Bundle
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A survey screen that reports each answer to the host's listener as it is given.
 */
abstract class BaseContentFragment<T : ColorScheme> : HostedFragment<T>() {

    /**
     * Reading it before the host sets it throws.
     */
    lateinit var answerListener: AnswerListener

    abstract fun applyColorScheme(colorScheme: T)

    abstract fun configureViews(savedInstanceState: Bundle?)

    override fun showViews(colorScheme: T, savedInstanceState: Bundle?) {
        applyColorScheme(colorScheme)
        configureViews(savedInstanceState)
    }
}

/**
 * Being a fun interface, it can be given as a Kotlin lambda.
 */
fun interface AnswerListener {
    fun onAnswer(answer: SurveyAnswer)
}
