/*
 * onViewCreated runs bindViews and then showViews. Subclasses therefore find their views bound
 * before any colouring or data binding.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.theme.ColorScheme

/**
 * A survey screen shown by the survey's host, which hands in the colour scheme before the views are
 * created. Once they are, they are bound, then shown in that scheme.
 */
abstract class HostedFragment<T : ColorScheme> : Fragment() {

    /**
     * onViewCreated reads it, so the host must set it before the view is created or that read
     * throws.
     */
    lateinit var hostColorScheme: T

    abstract fun bindViews(view: View)

    protected abstract fun showViews(colorScheme: T, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        showViews(hostColorScheme, savedInstanceState)
    }
}
