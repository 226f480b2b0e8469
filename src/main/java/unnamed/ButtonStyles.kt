package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The button styles a screen starts from and copies with its own colours: [outlined] (the bordered
 * standard button) and [secondary] (a second action's button), both the current theme's button.
 */
data class ButtonStyles(
    val outlined: ButtonTheme,
    val secondary: ButtonTheme,
)

/** The button styles of the theme in force ([LocalTplTheme]), read as `LocalButtonStyles.current`. */
object LocalButtonStyles {
    val current: ButtonStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalTplTheme.current.button.let { ButtonStyles(outlined = it, secondary = it) }
}
