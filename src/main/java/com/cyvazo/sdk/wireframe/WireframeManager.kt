/*
 * Keeps an in-memory, time-ordered history of captured frames and builds Wireframe objects from it
 * on demand. extract and extractEmpty each build a FrameData and drop it when isSame matches the
 * newest stored frame. Otherwise they trim the history to historyLimit, append the frame and
 * notify every Listener. The peak methods only read the history, while popWireframe also discards
 * old frames. Each frame is ordered and aged by the time of its first scene.
 */
package com.cyvazo.sdk.wireframe

import android.content.Context
import com.cyvazo.sdk.wireframe.extension.create
import com.cyvazo.sdk.wireframe.extension.createEmpty
import com.cyvazo.sdk.wireframe.extension.isSame
import com.cyvazo.sdk.wireframe.model.FrameData
import com.cyvazo.sdk.wireframe.model.Wireframe
import com.cyvazo.sdk.wireframe.model.WireframeHistoryLimit
import com.cyvazo.sdk.wireframe.stats.Stats
import java.util.LinkedList

internal object WireframeManager {

    /**
     * The oldest frame is at the head and the newest at the tail; trimming removes from the head.
     */
    private val frameHistory = LinkedList<FrameData>()
    val listeners: MutableSet<Listener> = HashSet()

    /**
     * Setting a limit trims at once, so a tighter limit applies before the next frame arrives.
     */
    var historyLimit: WireframeHistoryLimit = WireframeHistoryLimit.Duration(3L * 60L * 1000L) // 3 minutes
        set(value) {
            field = value
            trimHistory()
        }

    fun extract(context: Context): FrameData =
            WireframeExtractor.extract(context).also { frameData ->
                val lastFrameData = frameHistory.lastOrNull()
                val lastFrame = lastFrameData?.frame
                val currentFrame = frameData.frame
                // With no previous frame the new one counts as different, so the first frame is
                // always stored.
                val isSame = lastFrame?.isSame(currentFrame) ?: false
                if (isSame)
                    return@also
                trimHistory()
                frameHistory.add(frameData)
                listeners.forEach { it.onNewFrame(frameData) }
            }

    fun extractEmpty(width: Int, height: Int) {
        val frame = Wireframe.createEmpty(width, height, System.currentTimeMillis())

        // Uses the empty wireframe's first frame with all-zero stats, then goes through the same
        // dedupe, trim, append and notify steps as extract.
        val frameData = FrameData(frame.frames.first(), Stats(0f, 0f, 0, 0f, 0, 0f, 0, 0))

        val lastFrameData = frameHistory.lastOrNull()
        val lastFrame = lastFrameData?.frame
        val currentFrame = frameData.frame
        val isSame = lastFrame?.isSame(currentFrame) ?: false
        if (isSame)
            return
        trimHistory()
        frameHistory.add(frameData)
        listeners.forEach { it.onNewFrame(frameData) }
    }

    /**
     * Returns the history list itself, so later extract or pop calls change what the caller holds.
     */
    fun peakFrames(): List<FrameData> = frameHistory

    /**
     * Second-newest frame, or null while fewer than two are stored.
     */
    fun peakPreviousFrame(): FrameData? = frameHistory.getOrNull(frameHistory.size - 2)

    fun peakWireframe(timestamp: Long): Wireframe {
        return Wireframe.create(frameHistory.map { it.frame }, timestamp)
    }

    fun popWireframe(timestamp: Long): Wireframe {
        val wireframe = peakWireframe(timestamp)
        // After the wireframe is built from the full history, drops each frame whose first scene
        // time is at or before timestamp.
        frameHistory.removeAll(OlderThanTimestampFilter(timestamp))
        return wireframe
    }

    private fun trimHistory() {
        when (val historyLimit = historyLimit) {
            is WireframeHistoryLimit.Count -> {
                val maxSize = historyLimit.count
                val currentSize = frameHistory.size
                val itemsToRemove = currentSize - maxSize

                // repeat does nothing for a zero or negative count; with count 5 and 7 frames
                // stored, the 2 oldest are removed.
                repeat(itemsToRemove) { frameHistory.removeFirst() }
            }
            is WireframeHistoryLimit.Duration -> {
                val currentTime = System.currentTimeMillis()

                while (true) {
                    val firstFrameData = frameHistory.firstOrNull()
                    val firstFrame = firstFrameData?.frame
                    val firstScene = firstFrame?.scenes?.first()

                    if (firstFrameData == null || firstScene == null)
                        break
                    // Example: with a limit of 180000, now at 1000000 and the head scene at
                    // 800000, diff is 200000, so the head is dropped and the next frame is
                    // checked.
                    val diff = currentTime - firstScene.time
                    if (diff <= historyLimit.duration)
                        break

                    frameHistory.removeFirst()
                }
            }
        }

    }

    private class OlderThanTimestampFilter(private val timestamp: Long) : (FrameData) -> Boolean {
        override fun invoke(frameData: FrameData): Boolean {
            val scene = frameData.frame.scenes.first()
            return scene.time - timestamp <= 0
        }
    }

    // peak wireframe of the history with scene times relative to from, ending at to
    fun peakWireframe(from: Long, to: Long): Wireframe {
        val currentFrames = frameHistory.toList()

        // use all frames in history which have timestamp > from, shifted relative to from
        val frames = ArrayList<Wireframe.Frame>()
        currentFrames.forEach { frameData ->
            val frameTimestamp = frameData.frame.scenes.first().time
            // Example: history times 100, 250 and 400 with from 200 and to 500 give frames at 50
            // and 200, the 100 frame moved to 0 and the 400 frame repeated at 300.
            val timestamp = frameTimestamp - from

            if (timestamp > 0) {
                val scene = frameData.frame.scenes.first().copy(time = timestamp)
                val frame = Wireframe.Frame(listOf(scene))
                frames += frame
            }
        }

        // append first fragment
        val firstFrame =
            currentFrames
                .sortedByDescending { it.frame.scenes.first().time }
                .let { sortedFrames ->
                    // use first frame with timestamp <= from
                    val frameAfterFrom = sortedFrames.find { it.frame.scenes.first().time <= from }
                    // The newest frame at or before from becomes the time-0 frame; if there is
                    // none, the newest frame in the history is used, because the list is sorted
                    // newest first.
                    if (frameAfterFrom != null) {
                        val scene = frameAfterFrom.frame.scenes.first().copy(time = 0)
                        Wireframe.Frame(listOf(scene))
                    } else {
                        val firstSceneInHistory = sortedFrames.firstOrNull()

                        if (firstSceneInHistory == null) {
                            null
                        } else
                            Wireframe.Frame(listOf(firstSceneInHistory.frame.scenes.first().copy(time = 0)))
                    }
                }

        firstFrame?.let { frames += it }

        // append end frame
        val lastFrame = currentFrames.lastOrNull()?.frame
        if (lastFrame != null) {
            // The last appended frame, not necessarily the one with the greatest time, is repeated
            // at to - from to mark the end.
            val scene = lastFrame.scenes.first().copy(time = to - from)

            frames += Wireframe.Frame(listOf(scene))
        }

        // sortedWith is stable, so frames with equal times keep the order in which they were
        // added.
        return Wireframe(
            frames.sortedWith(SceneTimeComparator())
        )
    }

    private class SceneTimeComparator : Comparator<Wireframe.Frame> {
        override fun compare(wireframe1: Wireframe.Frame, wireframe2: Wireframe.Frame): Int {
            return compareValues(wireframe1.scenes.first().time, wireframe2.scenes.first().time)
        }
    }

    /**
     * Called once for each frame that is appended, never for a frame skipped as the same as the
     * previous one.
     */
    interface Listener {

        fun onNewFrame(frame: FrameData)
    }
}
