/*
 * Test helpers that host a fragment in a bare activity and type into a view's text field. The main
 * looper is drained after each step, so tests see settled views.
 */
package com.talsano.surveys.presentation

import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// Plays the survey's host screen: hands the fragment what it asks of a host, then shows it.

val colorScheme = MicroColorScheme(answer = Color.DKGRAY, accent = Color.BLUE, background = Color.WHITE)

fun <F : Fragment> host(fragment: F, handIn: F.() -> Unit): F {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // The host's fields are set before the fragment is added, so they are in place when commitNow
    // runs the fragment's creation.
    fragment.handIn()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idle()
    return fragment
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

// Types into the text field that a view holds, as the keyboard would.
fun ViewGroup.type(text: String) {
    textField().setText(text)
    idle()
}

/**
 * single fails unless the view has exactly one direct EditText child; nested children are not
 * searched.
 */
fun ViewGroup.textField(): EditText = (0 until childCount).map(::getChildAt).filterIsInstance<EditText>().single()
