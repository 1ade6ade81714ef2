/*
 * A base for form screens. When the host shows the screen, the colour scheme is applied first and
 * the data is bound after it, so bound views already have their colours. Subclasses then give the
 * host their answers and their validity.
 */
package fragments

import android.os.Bundle
import base.HostedFragment
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A survey screen that the host validates before it reads the answers; the host's validity listener
 * is told whether the screen can be submitted as it is filled in.
 */
abstract class BaseColorSchemeFragment<T : ColorScheme> : HostedFragment<T>() {

    /**
     * lateinit: the host must set this before the screen reads it, or the first read throws.
     */
    lateinit var formValidityListener: FormValidityListener

    abstract fun setColorScheme(colorScheme: T)

    abstract fun bindData(savedInstanceState: Bundle?)

    abstract fun getAnswers(): List<SurveyAnswer>

    abstract fun validate(): Boolean

    override fun showViews(colorScheme: T, savedInstanceState: Bundle?) {
        setColorScheme(colorScheme)
        bindData(savedInstanceState)
    }
}

fun interface FormValidityListener {
    fun onValidityChanged(isValid: Boolean)
}
