package unnamed

import androidx.compose.runtime.Composable

/**
 * Without arguments an item is disabled and has no content.
 */
class SettingItem(
    val config: AppVariant,
    val enabled: Boolean = false,
    val content: (@Composable () -> Unit)? = null,
)
