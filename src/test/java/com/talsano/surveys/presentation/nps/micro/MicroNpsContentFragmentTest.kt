/*
 * Robolectric tests of the 0 to 10 rating screen on a 360 by 640 dp portrait screen. The
 * horizontal layout must show eleven 48 dp options in two staggered rows with end labels, and must
 * report a tap as an answer. The default layout must be a vertical list with its labels hidden. On
 * a wide screen, either layout is shown as one row.
 */
package com.talsano.surveys.presentation.nps.micro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.NpsSurveyPointSettings
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.colorScheme
import com.talsano.surveys.presentation.host
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter.AnswerStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fixed narrow portrait screen is what makes the horizontal layout below use two rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port")
class MicroNpsContentFragmentTest {

    private val answers = mutableListOf<SurveyAnswer>()

    private fun show(layout: AnswerLayout): View {
        // The two strings are the low and high end labels, shown after 0 and 10.
        val point = SurveyNpsSurveyPoint(NpsSurveyPointSettings(layout, "Unlikely", "Likely"))
        return host(MicroNpsContentFragment.Factory.newInstance(point)) {
            hostColorScheme = colorScheme
            // Every answer the fragment reports is collected for the tap check.
            answerListener = base.AnswerListener { answers += it }
        }.requireView()
    }

    @Test
    fun horizontalLayoutShowsTwoRowsWithLabelsAndReportsTheTappedValue() {
        val view = show(AnswerLayout.Horizontal)
        val recycler = view.findViewById<RecyclerView>(R.id.fragment_micro_nps_recycler)
        // Two spans give the two rows, and the eleven items are the options 0 through 10.
        assertEquals(2, (recycler.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(11, recycler.adapter!!.itemCount)
        assertEquals("0 – Unlikely", view.findViewById<TextView>(R.id.fragment_micro_nps_label_left).text.toString())
        assertEquals("10 – Likely", view.findViewById<TextView>(R.id.fragment_micro_nps_label_right).text.toString())

        // Squares of the 48 dp item size; option 1 stands below the gap between options 0 and 2.
        val options = (0..10).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
        // The qualifiers set no density, so Robolectric's default density of 1 makes the 48 dp
        // size 48 pixels.
        assertEquals(List(11) { 48 to 48 }, options.map { it.width to it.height })
        val (zero, one, two) = options
        // Option 1 sits in the lower row and is centred on the gap between its neighbours, so its
        // left plus right equals zero.right plus two.left.
        assertTrue(one.top >= zero.bottom)
        assertEquals(zero.right + two.left, one.left + one.right)

        assertEquals("1", one.text.toString())
        one.performClick()
        val answer = answers.single()
        // The tapped value serves as the answer, the content and the answer id alike.
        assertEquals(listOf("1", "1", 1L), listOf(answer.answer, answer.content, answer.answerId))
    }

    @Test
    fun defaultLayoutIsAVerticalListWithoutLabels() {
        val view = show(AnswerLayout.Default)
        val layoutManager = view.findViewById<RecyclerView>(R.id.fragment_micro_nps_recycler).layoutManager as LinearLayoutManager
        assertEquals(LinearLayoutManager.VERTICAL, layoutManager.orientation)
        // In the default layout, both labels and the barrier below them are gone.
        for (id in listOf(R.id.fragment_micro_nps_label_left, R.id.fragment_micro_nps_label_right, R.id.fragment_micro_nps_labels_barrier)) {
            assertEquals(View.GONE, view.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun wideScreensShowEveryLayoutInOneRow() {
        // The boolean marks a wide screen; with it, both layouts give the horizontal style.
        assertEquals(AnswerStyle.Horizontal, AnswerStyle.forLayout(AnswerLayout.Horizontal, true))
        assertEquals(AnswerStyle.Horizontal, AnswerStyle.forLayout(AnswerLayout.Default, true))
    }
}
