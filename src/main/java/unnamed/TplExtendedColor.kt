package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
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

    /** The light colour as the raw long that the Java composables hold a Color as (read outside composition). */
    fun colorValue(): Long = lightColor.value.toLong()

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

    /** The colour in the theme the content is drawn in, as [getComposeColor]. */
    val composeColor: Color
        @Composable get() = getComposeColor()

    /** The colour in the theme the content is drawn in, as [getComposeColor]. */
    @Composable
    fun resolve(): Color = getComposeColor()

    /** The light-theme value, as the palette (TPLSwatch) names it. */
    val light: Color get() = lightColor

    /** The dark-theme value, as the palette (TPLSwatch) names it. */
    val dark: Color get() = darkColor

    /** The colour outside a composition (images drawn off screen): the light-theme value. */
    val hex: Color get() = lightColor

    /** The colour in the theme the system is in, as [toColor]. */
    @Composable
    @ReadOnlyComposable
    fun color(): Color = toColor()

    override fun equals(other: Any?): Boolean =
        other is TplExtendedColor && other.lightColor == lightColor && other.darkColor == darkColor

    override fun hashCode(): Int = lightColor.hashCode() * 31 + darkColor.hashCode()

    override fun toString(): String = "TplExtendedColor(lightColor=$lightColor, darkColor=$darkColor)"
}
