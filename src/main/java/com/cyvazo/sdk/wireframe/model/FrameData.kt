/*
 * Pairs one wireframe frame with the timing stats collected for it.
 */
package com.cyvazo.sdk.wireframe.model

import com.cyvazo.sdk.wireframe.stats.Stats

internal data class FrameData(
    val frame: Wireframe.Frame,
    val stats: Stats,
)
