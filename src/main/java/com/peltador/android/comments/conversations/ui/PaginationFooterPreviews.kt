/*
 * Previews for the pagination footer and its scroll-to-top icon. Each passes fixed flags and no-op
 * callbacks.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import unnamed.ColorTokens

@Composable
fun previewPaginationScrollToTop() {
    // The arrow is tinted with the playbackTrack colour token and labelled with
    // conversations_scroll_to_top for accessibility.
    Icon(
        Icons.Filled.KeyboardArrowUp,
        stringResource(R.string.conversations_scroll_to_top),
        tint = ColorTokens.colors.playbackTrack,
    )
}

@Composable
fun previewPaginationFooter() {
    // Only the third of the four boolean flags is false; both callbacks are no-ops.
    PaginationFooter(
        true,
        true,
        false,
        true,
        {},
        {},
    )
}
