/*
 * A base for question screens. When shown, the colour scheme is applied before the adapter is set
 * up from any saved state, and the navigator takes the answers onward through next.
 */
package questions

import android.os.Bundle
import base.HostedFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A question screen. The host hands in its navigator and, where it shows one, its loading listener,
 * and reads the answers once they are valid.
 */
abstract class QuestionFragment<T : ColorScheme> : HostedFragment<T>() {

    lateinit var navigator: Navigator
    /**
     * Left null where the host shows no loading state, so every use has to allow for null.
     */
    var loadingListener: LoadingListener? = null

    abstract val answers: List<SurveyAnswer>

    /**
     * Defaults to true; subclasses that have rules for their answers override it.
     */
    open fun isAnswerValid(): Boolean = true

    abstract fun setColorScheme(colorScheme: T)

    abstract fun setupAdapter(savedInstanceState: Bundle?)

    override fun showViews(colorScheme: T, savedInstanceState: Bundle?) {
        setColorScheme(colorScheme)
        setupAdapter(savedInstanceState)
    }
}

fun interface LoadingListener {
    fun setLoading(isLoading: Boolean)
}

fun interface Navigator {
    fun next(answers: List<SurveyAnswer>?)
}
