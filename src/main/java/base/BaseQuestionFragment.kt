/*
 * Applies the scheme before bindData, and builds the answers only when the host asks for them.
 */
package base

import android.os.Bundle
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A survey screen whose answers the host reads when it moves on.
 */
abstract class BaseQuestionFragment<T : ColorScheme> : HostedFragment<T>() {

    /**
     * A getter, so each read calls createAnswers again rather than returning a stored list.
     */
    val answers: List<SurveyAnswer>
        get() = createAnswers()

    protected abstract fun createAnswers(): List<SurveyAnswer>

    abstract fun applyColorScheme(colorScheme: T)

    abstract fun bindData(savedInstanceState: Bundle?)

    override fun showViews(colorScheme: T, savedInstanceState: Bundle?) {
        applyColorScheme(colorScheme)
        bindData(savedInstanceState)
    }
}
