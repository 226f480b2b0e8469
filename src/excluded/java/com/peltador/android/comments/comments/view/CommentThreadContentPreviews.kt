/*
 * Content for a single list item in comment thread content. Because the lambda has an ItemScope
 * receiver, it can only be invoked where an ItemScope is available, such as inside a list builder.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.AlignmentPresets
import unnamed.ColorTokens
import unnamed.ItemScope
import unnamed.ProgressIndicators

// Row holding a progress indicator while the thread loads.
internal val CommentThreadContentLoadingItem: @Composable ItemScope.() -> Unit = {
    Row(
        modifier = Modifier.h(),
        horizontalArrangement = Arrangement.e(),
        verticalAlignment = AlignmentPresets.rowAlignment(),
    ) {
        // The color is read from ColorTokens.current() during composition, so the indicator takes
        // the current accent color rather than a fixed one.
        ProgressIndicators.indicator(color = ColorTokens.current().accentColor())
    }
}
