package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class TplExtendedColor(
    val lightColor: Color,
    val darkColor: Color = lightColor,
) {
    // The Unit parameter keeps the JVM signature apart from the primary constructor.
    constructor(
        lightColor: Long,
        darkColor: Long = lightColor,
        marker: Unit = Unit,
    ) : this(Color(lightColor), Color(darkColor))

    /**
     * Both the light and dark colors become the old dark color.
     */
    fun asDarkOnly() = TplExtendedColor(
        lightColor = darkColor,
    )

    /**
     * The dark color is replaced by the light color.
     */
    fun asLightOnly() = TplExtendedColor(
        lightColor = lightColor,
    )

    @Composable
    fun getComposeColor(): Color {
        // The choice follows LocalDarkTheme rather than reading the system setting.
        val isDarkMode = LocalDarkTheme.current
        return if (isDarkMode) {
            darkColor
        } else {
            lightColor
        }
    }

    fun swapped() = TplExtendedColor(
        lightColor = darkColor,
        darkColor = lightColor,
    )
}
