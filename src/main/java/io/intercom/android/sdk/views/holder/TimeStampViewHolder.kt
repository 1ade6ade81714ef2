/*
 * Shows a day divider for a conversation part. The part's `createdAt` value is turned into an
 * absolute date string, and `DayDivider` draws it inside `IntercomTheme`.
 */
package io.intercom.android.sdk.views.holder

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.DayDivider
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.utilities.TimeFormatter

internal class TimeStampViewHolder(itemView: View, private val timeFormatter: TimeFormatter) : RecyclerView.ViewHolder(itemView), ConversationPartViewHolder {

    override fun bind(part: Part, blocksLayout: ViewGroup) {
        // The item view must itself be a `ComposeView`; otherwise this cast throws
        // `ClassCastException`. The cast also lets the next line call `setContent` on it.
        itemView as ComposeView
        itemView.setContent {
            IntercomTheme {
                // The date is formatted inside the composition, so it is worked out again each
                // time this content recomposes.
                val stringTimestamp = timeFormatter.getAbsoluteDate(part.createdAt)
                DayDivider(stringTimestamp)
            }
        }
    }
}
