/*
 * Reads screen geometry for layout choices: the default display's full pixel width, and whether
 * the smallest screen side is wide enough to count as a tablet.
 */
package com.talsano.surveys.utils

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    fun getScreenWidth(windowManager: WindowManager): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    // Tablets are screens whose smallest side is at least 600 dp.
    fun isTabletLayout(resources: Resources): Boolean =
        resources.configuration.smallestScreenWidthDp >= 600
}
