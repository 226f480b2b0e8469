package unnamed

import androidx.compose.runtime.Composable

/**
 * Without arguments an item is disabled and has no content.
 */
class SettingItem(
    val config: AppVariant,
    val enabled: Boolean = false,
    val content: (@Composable () -> Unit)? = null,
) {
    /** Whether the item is on (the poison-pill screen reads it as `state.isEnabled`). */
    val isEnabled: Boolean get() = enabled
}
