package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The theme values the Java composables read: the [AppTheme] colours (a Color getter's compiled name is mangled, so
 * they come back as the raw long the Java code holds) and type styles.
 */
object ThemeValues {
    @JvmStatic
    @JvmName("onSurface")
    @Composable
    @ReadOnlyComposable
    fun onSurface(): Color = AppTheme.colors.onSurface

    @JvmStatic
    @JvmName("border")
    @Composable
    @ReadOnlyComposable
    fun border(): Color = AppTheme.colors.border

    @JvmStatic
    @JvmName("primary")
    @Composable
    @ReadOnlyComposable
    fun primary(): Color = AppTheme.colors.primary

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun subtitleStyle(): TextStyle = AppTheme.typography.labelMedium

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun titleStyle(): TextStyle = AppTheme.typography.titleMedium
}
