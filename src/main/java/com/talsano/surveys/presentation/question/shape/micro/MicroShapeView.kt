/*
 * Shows a shape rating question (hearts, stars or thumbs) as answer items in a RecyclerView with
 * two end labels. bind chooses between a labelled horizontal grid sized to the given width and
 * height and a reversed vertical list without labels. It builds a new adapter each time, and a new
 * decoration in the grid case. setColorScheme must run before bind, which reads the lateinit
 * colorScheme. A click listener must be attached after each bind, because it only reaches the
 * current adapter.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.DimenIds
import com.talsano.surveys.DrawableIds
import com.talsano.surveys.IdRes
import com.talsano.surveys.LayoutIds
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.utils.ShapeLayouts
import shapes.ShapeAdapter
import shapes.ShapeGridAdapter
import shapes.ShapeItemDecoration
import shapes.ShapeListAdapter

internal class MicroShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private val leftLabel: TextView
    private val rightLabel: TextView

    private var adapter: ShapeAdapter? = null
    private lateinit var colorScheme: MicroColorScheme


    init {
        val view = inflate(context, LayoutIds.view_micro_shape, this)
        recyclerView = view.findViewById(IdRes.micro_shape_recycler)
        leftLabel = view.findViewById(IdRes.micro_shape_label_left)
        rightLabel = view.findViewById(IdRes.micro_shape_label_right)
    }

    /**
     * Maps the settings' shape name to a drawable resource. A null or unrecognised name gives
     * null, which is passed on to the adapter as is.
     */
    private fun createShapeDrawable(context: Context, shape: String?): Drawable? {
        if (shape == null) return null

        return when (shape) {
            "hearts" -> ContextCompat.getDrawable(context, DrawableIds.shape_heart)
            "stars" -> ContextCompat.getDrawable(context, DrawableIds.shape_star)
            "thumbs" -> ContextCompat.getDrawable(context, DrawableIds.shape_thumb)
            else -> null
        }
    }

    internal fun setColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme

        leftLabel.setTextColor(colorScheme.answer)
        rightLabel.setTextColor(colorScheme.answer)
    }

    fun bind(shouldAdaptToScreenWidth: Boolean, point: SurveyQuestionSurveyPoint?, width: Int, height: Int) {
        val numberOfAnswer = point?.answers?.size ?: 0
        // Labels are hidden only when the list is not width-adapted and has more than five
        // answers. For example, seven answers without adapting give a reversed vertical list,
        // while five answers, or any count when adapting, give a horizontal layout.
        val hideLabels = numberOfAnswer > 5 && !shouldAdaptToScreenWidth
        recyclerView.layoutManager = LinearLayoutManager(context, if (hideLabels) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, hideLabels)
        // The decoration of an earlier bind is dropped, so offsets do not add up
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        val settings = point?.settings as? SurveyPointShapeSettings

        val drawable = createShapeDrawable(context, settings?.shape)

        val answers = point?.answers ?: emptyList()
        adapter = if (hideLabels) {
            ShapeListAdapter(answers, colorScheme, drawable, settings)
        } else {
            // Item size and spacing come from dimension resources truncated to whole pixels.
            // ShapeLayouts combines them with the available width, height and answer count to get
            // the shape size and the layout that the decoration uses.
            val shapeLayout = ShapeLayouts.calculate(width, height, context.resources.getDimension(DimenIds.micro_shape_item_size).toInt(), context.resources.getDimension(DimenIds.micro_shape_item_spacing).toInt(), numberOfAnswer)
            val shapeSize = shapeLayout.shapeSize
            ShapeGridAdapter(answers, colorScheme, drawable, shapeSize).apply {
                // The decoration is added only in the grid branch, so after the loop above clears
                // earlier ones, the list branch ends up with none.
                recyclerView.addItemDecoration(ShapeItemDecoration(numberOfAnswer, shapeLayout))
            }
        }

        recyclerView.adapter = adapter

        leftLabel.visibility = if (hideLabels) View.GONE else View.VISIBLE
        leftLabel.text = settings?.leftText ?: ""
        rightLabel.visibility = if (hideLabels) View.GONE else View.VISIBLE
        rightLabel.text = settings?.rightText ?: ""
    }

    internal fun setOnShapeItemClickListener(itemClickListener: ShapeAdapter.ItemClickListener?) {
        adapter?.setItemClickListener(itemClickListener)
    }
}
