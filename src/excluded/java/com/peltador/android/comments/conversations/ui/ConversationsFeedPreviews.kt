/*
 * Two preview fragments for the conversations feed, each tied to a receiver scope so it can only
 * be called inside that scope. One shows the try-again label, and the other adds a single time
 * span to a SpanScope.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import unnamed.ButtonRowScope
import unnamed.ColorTokens
import unnamed.SpanScope
import unnamed.TimeSpanFactory
import unnamed.Typography

@Composable
fun ButtonRowScope.previewConversationsTryAgain() {
    // Uses the label16 text style, and the string resource is resolved at composition time.
    Text(
        stringResource(R.string.conversations_try_again),
        style = Typography.label16,
    )
}

@Composable
fun SpanScope.previewConversationsFeedContent() {
    // Adds exactly one span, created by TimeSpanFactory with the playbackTrack colour token.
    addSpan(TimeSpanFactory.create(ColorTokens.colors.playbackTrack))
}
