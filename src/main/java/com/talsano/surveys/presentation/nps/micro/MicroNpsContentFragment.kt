/*
 * Shows a micro-themed NPS question and reports the tapped score as a survey answer.
 * Factory.newInstance stores the survey point in the arguments, and configureViews reads it back.
 * configureViews picks an answer style from the layout setting and tablet flag, then builds a
 * matching adapter and layout manager, plus a sized item decoration for the portrait style.
 * bindViews and applyColorScheme must run before configureViews, since it uses the bound views and
 * the lateinit colorScheme. The click callback is attached only between onStart and onStop.
 */
package com.talsano.surveys.presentation.nps.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import adapters.HorizontalNpsAdapter
import adapters.PortraitHorizontalNpsAdapter
import adapters.VerticalNpsAdapter
import base.BaseContentFragment
import com.talsano.surveys.DimenIds
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.Strings
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.nps.micro.adapters.BaseNpsAdapter
import com.talsano.surveys.utils.ScreenUtils
import kotlin.math.min

class MicroNpsContentFragment : BaseContentFragment<MicroColorScheme>() {

    /**
     * Null until configureViews runs, so the lifecycle hooks reach it with safe calls.
     */
    private var adapter: BaseNpsAdapter<out RecyclerView.ViewHolder>? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView
    private lateinit var descriptionsTopBarrier: View
    /**
     * Set only in applyColorScheme; configureViews passes it to every adapter, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var colorScheme: MicroColorScheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_micro_nps, container, false)
    }

    // Returns the main item size, the side item size and the horizontal spacing in px.
    private fun calculateItemDimensions(): Triple<Int, Int, Int> {
        val screenWidth = ScreenUtils.getScreenWidth(requireActivity().windowManager)
        val horizontalPadding =
            resources.getDimension(DimenIds.micro_nps_horizontal_padding).toInt() * 2
        val itemSpacing = resources.getDimension(DimenIds.micro_nps_item_spacing)
        // Five gaps separate the six items of one row.
        val minimalVerticalSpaces =
            itemSpacing * 5
        // The same count sets the row's width budget and divides it into the per-item size.
        val firstRowItemsCount = 6
        val minimalMainItemWidth =
            firstRowItemsCount * resources.getDimension(DimenIds.micro_nps_min_item_size)

        val screenWidthWithoutPadding = screenWidth - horizontalPadding
        // The row is capped at six minimum-size items, or shrinks to fit a narrow screen. With
        // 1080 px width, 16 px padding, 8 px spacing and a 48 px minimum, this is min(1048 - 40,
        // 288) = 288.
        val mainItemWidth =
            min(
                (screenWidthWithoutPadding - minimalVerticalSpaces).toDouble(),
                minimalMainItemWidth.toDouble()
            )
        // Continuing the example gives (48, 8, 360): the third value is half the leftover width,
        // (1048 - 288 - 40) / 2, so the row can be centred. It is 0 when the row was shrunk to
        // fit.
        return Triple(
            first = (mainItemWidth / firstRowItemsCount).toInt(),
            second = itemSpacing.toInt(),
            third = ((screenWidthWithoutPadding - mainItemWidth - minimalVerticalSpaces) / 2).toInt()
        )
    }

    private fun onNpsItemClick(item: TalsanoNpsAnswerOption) {
        val answer = SurveyAnswer()
        // The score goes into answer and content as text and into answerId as a Long.
        answer.answer = item.value.toString()
        answer.content = answer.answer
        answer.answerId = item.value.toLong()
        answerListener.onAnswer(answer)
    }

    private fun formatDescription(
        text: String?,
        isLeft: Boolean,
        answerStyle: BaseNpsAdapter.AnswerStyle
    ): String? {
        // Vertical returns null because its labels are hidden. Portrait labels wrap the text in a
        // format string, but blank text stays empty rather than producing a bare template. A
        // detached fragment with no context yields null.
        return when (answerStyle) {
            BaseNpsAdapter.AnswerStyle.Horizontal -> text ?: ""
            BaseNpsAdapter.AnswerStyle.Vertical -> null
            BaseNpsAdapter.AnswerStyle.PortraitHorizontal ->
                when {
                    text.isNullOrBlank() -> ""
                    isLeft -> context?.getString(Strings.micro_nps_left_description, text)
                    else -> context?.getString(Strings.micro_nps_right_description, text)
                }
        }
    }

    override fun configureViews(savedInstanceState: Bundle?) {
        // If the arguments hold no survey point, the layout falls back to Default and both labels
        // get null text.
        val surveyPoint: SurveyNpsSurveyPoint? = arguments?.getParcelable(KEY_SURVEY_POINT)
        val isTabletLayout = ScreenUtils.isTabletLayout(resources)
        val answerLayout = surveyPoint?.settings?.answersLayout ?: AnswerLayout.Default
        val answerStyle = BaseNpsAdapter.AnswerStyle.forLayout(answerLayout, isTabletLayout)

        when (answerStyle) {
            BaseNpsAdapter.AnswerStyle.Horizontal -> {
                adapter = HorizontalNpsAdapter(colorScheme)
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }

            BaseNpsAdapter.AnswerStyle.Vertical -> {
                adapter = VerticalNpsAdapter(colorScheme, surveyPoint?.settings)
                // reverseLayout is true, so the first option sits at the bottom of the list.
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            }

            BaseNpsAdapter.AnswerStyle.PortraitHorizontal -> {
                val (mainElementSizeInPx,
                    sideElementSizeInPx,
                    horizontalSpacing) = calculateItemDimensions()
                adapter = PortraitHorizontalNpsAdapter(colorScheme, mainElementSizeInPx)
                // Two rows scroll sideways; the decoration below spaces the items using the sizes
                // computed above.
                recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                val decoration = NpsItemDecoration(
                    mainElementSizeInPx,
                    sideElementSizeInPx,
                    horizontalSpacing
                )
                recyclerView.addItemDecoration(decoration)
            }
        }

        recyclerView.adapter = adapter

        leftDescriptionTextView.text = formatDescription(
            surveyPoint?.settings?.textOnTheLeft,
            isLeft = true,
            answerStyle
        )
        rightDescriptionTextView.text = formatDescription(
            surveyPoint?.settings?.textOnTheRight,
            isLeft = false,
            answerStyle
        )

        // Vertical hides both labels and the barrier above them.
        val showDescriptions = answerStyle != BaseNpsAdapter.AnswerStyle.Vertical
        descriptionsTopBarrier.visibility = if (showDescriptions) View.VISIBLE else View.GONE
        leftDescriptionTextView.visibility = if (showDescriptions) View.VISIBLE else View.GONE
        rightDescriptionTextView.visibility = if (showDescriptions) View.VISIBLE else View.GONE
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(IdRes.fragment_micro_nps_recycler)
        leftDescriptionTextView = view.findViewById(IdRes.fragment_micro_nps_label_left)
        rightDescriptionTextView = view.findViewById(IdRes.fragment_micro_nps_label_right)
        descriptionsTopBarrier = view.findViewById(IdRes.fragment_micro_nps_labels_barrier)
    }

    override fun onStart() {
        super.onStart()
        // A bound reference to onNpsItemClick, so taps feed answerListener only while the fragment
        // is started.
        adapter?.onAnswerSelected = ::onNpsItemClick
    }

    override fun onStop() {
        super.onStop()
        // Clearing it in onStop ignores taps after stop and drops the adapter's reference to this
        // fragment.
        adapter?.onAnswerSelected = null
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
        // Both side labels use the scheme's answer colour.
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    companion object {
        private const val KEY_SURVEY_POINT = "SURVEY_POINT"
    }

    object Factory {
        @JvmStatic
        fun newInstance(surveyPoint: SurveyNpsSurveyPoint): MicroNpsContentFragment {
            val fragment = MicroNpsContentFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SURVEY_POINT, surveyPoint)
            fragment.arguments = bundle
            return fragment
        }
    }
}
