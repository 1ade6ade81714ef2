package com.cyvazo.sdk.wireframe.stats

/**
 * othersTime example: 10 total minus 3, 2 and 4 leaves 1.
 */
data class Stats(
    val totalTime: Float,
    val generalDrawablesTime: Float,
    val generalDrawablesCount: Int,
    val textsTime: Float,
    val textsCount: Int,
    val canvasTime: Float,
    val canvasCount: Int,
    val canvasSkeletonsCount: Int
) {

    // Time not attributed to drawables, texts or canvas
    val othersTime = totalTime - generalDrawablesTime - textsTime - canvasTime
}
