@file:JvmName("ThemeLocals")

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the content below draws in the dark theme. Themes and dialogs provide it; without a
 * provider the content is light.
 */
val LocalDarkTheme = staticCompositionLocalOf { false }

/** The design-system theme of the content below; without a provider, the default [TplTheme]. */
val LocalTplTheme = staticCompositionLocalOf { TplTheme() }

/** [LocalTplTheme] under the names the lowered composables read it by. */
val LocalTheme get() = LocalTplTheme

fun localTheme() = LocalTplTheme
