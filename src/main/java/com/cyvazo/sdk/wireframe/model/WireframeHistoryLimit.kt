/*
 * Limits wireframe history by either a duration or a count.
 */
package com.cyvazo.sdk.wireframe.model

internal sealed interface WireframeHistoryLimit {
    data class Duration(val duration: Long) : WireframeHistoryLimit

    data class Count(val count: Int) : WireframeHistoryLimit
}
