/*
 * Draws a horizontal row of square step icons joined by thin divider bars, and rebuilds every
 * child view each time setSteps is called. The constructor reads the step count and the current
 * index from XML attributes, loads pixel sizes from dimension resources, creates the style object
 * zx and then calls setSteps. Each icon gets a type: 0 before the current index, 1 at it and 2
 * after it. The type chooses both the drawable and its image level. A divider takes the style
 * colour when the icon before it comes before the current index, and a fixed resource colour
 * otherwise.
 */
package com.garsavex.sdk.internal.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsavex.sdk.internal.zx;

import mobi.lab.garsavex.R;

public final class StepIndicator extends LinearLayout {

    /**
     * Side length in pixels of each square step icon. It is used for width and height alike.
     */
    private final int margin;

    private final int spacerHeight;
    private final int spacerWidth;

    /**
     * Supplies the drawable for icons of type 0 and 1 (p()) and the colour of dividers that follow
     * those icons (q().m()).
     */
    private final zx style;

    /**
     * Example: step 1 and totalSteps 3 give icon types 0, 1 and 2, with the first divider in the
     * style colour and the second in the fixed colour. A totalSteps of 0 or less leaves the view
     * empty. A step at or beyond totalSteps makes every icon type 0.
     */
    public final void setSteps(int step, int totalSteps) {
        removeAllViews();
        for (int i = 0; i < totalSteps; i++) {
            addStep(i < step ? 0 : i == step ? 1 : 2);
            // Leaves out the divider after the last icon, so n steps yield n-1 dividers.
            if (i < totalSteps - 1) {
                // Divider i sits right after icon i, so only dividers that follow a type-0 icon
                // take the style colour.
                addDivider(i < step ? this.style.q().m() : getResources().getColor(R.color.vrffDocument_selection_sepparator));
            }
        }
    }

    private final void addDivider(int color) {
        LayoutParams params = new LayoutParams(this.spacerWidth, this.spacerHeight);
        params.gravity = Gravity.CENTER_VERTICAL;
        View view = new View(getContext());
        view.setBackground(new ColorDrawable(color));
        addView(view, params);
    }

    private final void addStep(int type) {
        LayoutParams params = new LayoutParams(this.margin, this.margin);
        params.gravity = Gravity.CENTER_VERTICAL;
        // Types 0 and 1 share the style drawable and differ only in the image level set below.
        // Type 2 uses the fixed resource drawable.
        Drawable step = type != 2 ? this.style.p() : getResources().getDrawable(R.drawable.vrff_step_indicator);
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(step);
        view.setImageLevel(type);
        addView(view, params);
    }

    /**
     * Delegates with a defStyleAttr of 0.
     */
    public StepIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StepIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Dividers are real child views added by addDivider, so the layout's built-in dividers
        // stay off.
        setShowDividers(SHOW_DIVIDER_NONE);
        TypedArray attributes = null;
        if (attributeSet != null) {
            attributes = getResources().obtainAttributes(attributeSet, R.styleable.vrffStepIndicator);
        }

        // -- Get parameters from attributes
        // --------------------------------------------------------------------------------------------------------
        int nb_step = 4, step = 0;
        // With a null attribute set, such as when the view is created from code, the defaults of 4
        // steps and index 0 apply.
        if (attributes != null) {
            nb_step = attributes.getInteger(R.styleable.vrffStepIndicator_vrff_step_count, 4);
            step = attributes.getInteger(R.styleable.vrffStepIndicator_vrff_step_index, 0);
        }
        // --------------------------------------------------------------------------------------------------------

        this.style = new zx(context, mobi.lab.garsavex.util.n.a.a());
        // style and all three sizes must be set before setSteps runs below, because addStep and
        // addDivider read them.
        this.margin = getResources().getDimensionPixelSize(R.dimen.vrff_margin_l);
        this.spacerHeight = getResources().getDimensionPixelSize(R.dimen.vrff_step_spacer_height);
        this.spacerWidth = getResources().getDimensionPixelSize(R.dimen.vrff_step_spacer_width);
        setSteps(step, nb_step);
        // Recycled only after both integers have been copied out.
        if (attributes != null) {
            attributes.recycle();
        }
    }
}
