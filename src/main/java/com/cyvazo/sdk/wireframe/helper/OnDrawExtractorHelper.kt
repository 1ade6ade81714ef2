/*
 * Triggers wireframe extraction after the app's windows draw. On each activity resume a
 * Choreographer callback is posted, which syncs rootViews with the window manager's root views and
 * reposts itself while any remain. PreDrawObserver adds or removes the pre-draw listener on views
 * as they are added to or removed from the list. Draws and view removals only set drawPending, and
 * the next frame callback clears it and calls extract once.
 */
package com.cyvazo.sdk.wireframe.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Choreographer
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.cyvazo.sdk.common.datatype.MutableListObserver
import com.cyvazo.sdk.common.utils.adapters.ActivityLifecycleCallbacksAdapter
import com.cyvazo.sdk.common.utils.extensions.getRootViews
import com.cyvazo.sdk.wireframe.WireframeManager
import com.cyvazo.sdk.wireframe.syncWith

object OnDrawExtractorHelper {

    private val choreographer = Choreographer.getInstance()

    private var application: Application? = null

    private var drawPending = false

    private val rootViews = MutableListObserver(mutableListOf<View>(), PreDrawObserver())

    private val lifecycleCallbacks = ActivityResumeCallbacks()

    private val frameCallback: Choreographer.FrameCallback = Choreographer.FrameCallback {
        val windowManager = application?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

        // With no attached application the callback is not reposted, which ends the loop until the
        // next resume.
        if (windowManager != null) {
            rootViews.syncWith(windowManager.getRootViews())

            // stop posting callback when no view is present
            if (!rootViews.isEmpty()) {
                choreographer.postFrameCallback(frameCallback)
            }
        }

        if (drawPending) {
            drawPending = false
            // This runs after the repost decision, so a pending draw is still extracted on the
            // pass where the last view goes away.
            application?.let { WireframeManager.extract(it) }
        }
    }

    private val preDrawListener =
        ViewTreeObserver.OnPreDrawListener { scheduleRedraw(); true }

    fun attach(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun detach() {
        val application = application ?: throw IllegalStateException("Application is not attached")
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        this.application = null
    }

    private fun scheduleRedraw(): Boolean {
        drawPending = true
        return true
    }

    private class ActivityResumeCallbacks : ActivityLifecycleCallbacksAdapter() {

        override fun onActivityResumed(activity: Activity) {
            // Restarts the frame loop, which stops itself once no root views are left.
            choreographer.postFrameCallback(frameCallback)
        }
    }

    private class PreDrawObserver : MutableListObserver.Observer<View> {

        override fun onAdded(element: View) {
            element.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

        override fun onRemoved(element: View) {
            element.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            // a removed view counts as a pending draw
            drawPending = true
        }
    }
}
