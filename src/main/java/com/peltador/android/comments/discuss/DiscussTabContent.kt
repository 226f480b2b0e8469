/*
 * Renders the Discuss tab body by delegating to ConversationsFeedContent with the system
 * dark-theme setting, a built-in toolbar and the caller's scroll-to-top flow.
 */
package com.peltador.android.comments.discuss

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.conversations.ConversationsFeedContent
import kotlinx.coroutines.flow.Flow
import unnamed.InsetsFactory

@Composable
fun DiscussTabContent(
    isConversationsFabEnabled: Boolean,
    scrollToTopSignal: Flow<Int>,
    modifier: Modifier = Modifier
) {
    // Dark mode comes from the system configuration here rather than from a parameter.
    ConversationsFeedContent(
        isSystemInDarkTheme(),
        modifier,
        false,
        insets = InsetsFactory.windowInsets(0),
        includeToolbar = true,
        scrollToTopSignal = scrollToTopSignal,
    )
}
