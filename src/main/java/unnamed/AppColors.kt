/*
 * Most roles read a slot of the held ColorScheme; the rest are fixed colours that ignore it. Every
 * role is a getter computed on each read, not a stored value. Aliases chain through a base role
 * (text → textPrimary → scheme.onBackground), so changing a base getter moves every alias that
 * reads it. The companion builds one light and one dark instance from Material's default schemes.
 * Its current property answers whichever instance the composition provides.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.peltador.piano.PianoColor

/**
 * The app's colour roles, read through [AppTheme.colors] (or [LocalThemeState] / [ColorTokens.current]).
 * Every role comes from one Material 3 [ColorScheme]; names that callers use for the same role point at
 * that role.
 */
@Immutable
class AppColors(
    val scheme: ColorScheme,
    val isDark: Boolean,
) {
    // Surfaces
    val background: Color get() = scheme.background
    /**
     * Uses the surfaceContainer tone; backgroundTertiary takes surfaceContainerHighest, the step
     * beyond.
     */
    val backgroundSecondary: Color get() = scheme.surfaceContainer
    /** Behind a screen's body text, below its header (the poison-pill screen). */
    val bodyBackground: Color get() = scheme.surface
    val surface: Color get() = scheme.surface
    val onSurface: Color get() = scheme.onSurface
    val onSurfaceVariant: Color get() = scheme.onSurfaceVariant
    /**
     * Header, tab row, body background and surface all read scheme.surface, so they stay equal
     * until one of these getters is pointed elsewhere.
     */
    val headerBackground: Color get() = scheme.surface
    val navigationSurface: Color get() = scheme.surfaceContainer
    val navigationContent: Color get() = scheme.onSurface
    val tabRowBackground: Color get() = scheme.surface
    val tooltipBackground: Color get() = scheme.inverseSurface
    /**
     * Follows tooltipBackground and so stays on inverseSurface, while tooltipContent uses
     * inverseOnSurface on that inverted fill.
     */
    val legacyTooltipBackground: Color get() = tooltipBackground
    val tooltipContent: Color get() = scheme.inverseOnSurface
    /**
     * Both card roles read this instance's scheme, not a fixed light or dark one; on Dark both
     * give dark tones, differing only as container Low versus High.
     */
    val cardBackgroundLight: Color get() = scheme.surfaceContainerLow
    val cardBackgroundDark: Color get() = scheme.surfaceContainerHigh
    val scrim: Color get() = scheme.scrim
    /**
     * copy keeps the scrim's RGB and only sets alpha to 0.2, giving a translucent wash instead of
     * a solid colour.
     */
    val shadow: Color get() = scheme.scrim.copy(alpha = 0.2f)

    // Brand and state
    val primary: Color get() = scheme.primary
    val onPrimary: Color get() = scheme.onPrimary
    val primaryPressed: Color get() = scheme.primaryContainer
    val secondary: Color get() = scheme.secondary
    /**
     * accent, opinionLabel and upvoteHighlight all land on scheme.tertiary.
     */
    val accent: Color get() = scheme.tertiary
    val error: Color get() = scheme.error
    val opinionLabel: Color get() = scheme.tertiary
    val offerHighlightText: Color get() = scheme.primary

    // Text and icons
    val textPrimary: Color get() = scheme.onBackground
    val textSecondary: Color get() = scheme.onSurfaceVariant
    val textTertiary: Color get() = scheme.outline
    val link: Color get() = scheme.primary
    val linkBackground: Color get() = scheme.primaryContainer
    val iconPrimary: Color get() = scheme.onSurface
    val iconSecondary: Color get() = scheme.onSurfaceVariant
    /**
     * Fixed white, the same whether isDark is true or false.
     */
    val onImage: Color get() = Color.White
    val badgeIcon: Color get() = scheme.primary
    val cursor: Color get() = scheme.primary

    // Lines
    val divider: Color get() = scheme.outlineVariant
    val dividerStrong: Color get() = scheme.outline
    val border: Color get() = scheme.outlineVariant
    val outline: Color get() = scheme.outline
    val dividerLight: Color get() = divider
    /**
     * onSurfaceVariant at 0.4 alpha, so the handle follows the scheme but is drawn translucent.
     */
    val dragHandle: Color get() = scheme.onSurfaceVariant.copy(alpha = 0.4f)
    /**
     * A literal ARGB value with full alpha, not taken from the scheme, so both themes get the same
     * colour.
     */
    val whiteSmokeEE: Color get() = Color(0xFFEEEEEE)
    /** Fixed colours, the same in both themes: the design system's static black and white. */
    val static01: Color get() = Color(PianoColor.static_gray_100.lightHex)
    /**
     * lightHex is read even on the Dark instance, which is what keeps these two fixed across
     * themes.
     */
    val static13: Color get() = Color(PianoColor.static_white.lightHex)

    // Controls
    val buttonBackground: Color get() = scheme.primary
    val buttonContent: Color get() = scheme.onPrimary
    /**
     * Both disabled roles tint onSurface: the fill at 0.12 alpha and the content at 0.38. The
     * content is therefore more opaque than the fill in either scheme.
     */
    val buttonDisabledBackground: Color get() = scheme.onSurface.copy(alpha = 0.12f)
    val buttonDisabledContent: Color get() = scheme.onSurface.copy(alpha = 0.38f)
    /**
     * inverseSurface comes out light in the dark scheme; the name does not follow isDark.
     */
    val buttonDarkBackground: Color get() = scheme.inverseSurface
    val fabBackground: Color get() = scheme.primaryContainer
    val fabBorder: Color get() = scheme.outlineVariant
    val controlSelected: Color get() = scheme.primary
    val controlOutline: Color get() = scheme.outline
    /** The tick drawn on a selected checkbox. */
    val checkmark: Color get() = scheme.onPrimary
    /**
     * controlIcon and switchThumb share onPrimary with checkmark, the colour paired with the
     * primary fill that controlSelected and switchTrackChecked use.
     */
    val controlIcon: Color get() = scheme.onPrimary
    val switchTrackChecked: Color get() = scheme.primary
    val switchTrackUnchecked: Color get() = scheme.surfaceContainerHighest
    val switchThumb: Color get() = scheme.onPrimary
    val tabIndicator: Color get() = scheme.primary
    val loadingIndicator: Color get() = scheme.primary
    val playbackTrack: Color get() = scheme.secondaryContainer
    val indicatorActive: Color get() = scheme.primary
    val indicatorBackground: Color get() = scheme.secondaryContainer
    val indicatorContent: Color get() = scheme.onSecondaryContainer
    val indicatorInactive: Color get() = scheme.outlineVariant

    // Same roles under the other names that callers use
    val appBackground: Color get() = background
    val backgroundPrimary: Color get() = background
    val backgroundColor: Color get() = background
    val bgPrimary: Color get() = background
    val bgSecondary: Color get() = backgroundSecondary
    val midground: Color get() = backgroundSecondary
    val guidelineBgColor: Color get() = backgroundSecondary
    val text: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val textBody: Color get() = textPrimary
    val primaryText: Color get() = textPrimary
    val mainText: Color get() = textPrimary
    val headerText: Color get() = textPrimary
    val header: Color get() = textPrimary
    val content: Color get() = textPrimary

    /** A screen's background and content colours ([background], [content]) under the name the screens read them by. */
    val screenBackgroundAndContentColor: AppColors get() = this

    val contentPrimary: Color get() = textPrimary
    val contentColor: Color get() = textPrimary
    val activeContent: Color get() = textPrimary
    val secondaryText: Color get() = textSecondary
    val descriptionText: Color get() = textSecondary
    val contentSecondary: Color get() = textSecondary
    val inactiveContent: Color get() = textSecondary
    val linkColor: Color get() = link
    val iconTint: Color get() = iconPrimary
    /**
     * This is the text colour (onBackground), not the brand primary; primaryAccent() is the call
     * that answers scheme.primary.
     */
    val primaryColor: Color get() = textPrimary
    val secondaryColor: Color get() = textSecondary
    val stroke: Color get() = border
    val cardBorder: Color get() = border
    val thinDividerColor: Color get() = divider
    val locationDivider: Color get() = divider
    val thickDividerColor: Color get() = dividerStrong
    val buttonColor: Color get() = buttonBackground
    val buttonContentColor: Color get() = buttonContent
    val progressIndicator: Color get() = loadingIndicator
    val appBarBackground: Color get() = headerBackground
    val base: Color get() = background
    val labelPrimary: Color get() = textPrimary
    val loadingIndicatorColor: Color get() = loadingIndicator
    val destructive: Color get() = error
    val copiedLinkBackground: Color get() = linkBackground
    val contentTertiary: Color get() = textTertiary
    /** The fill of the share sheet's round buttons: a step above [backgroundSecondary]. */
    val backgroundTertiary: Color get() = scheme.surfaceContainerHighest
    /**
     * outlineVariant, the same slot as divider and border.
     */
    val contentQuaternary: Color get() = scheme.outlineVariant
    val contentInverse: Color get() = scheme.inverseOnSurface
    val strokeTertiary: Color get() = divider
    /**
     * secondaryContainer, shared with playbackTrack and indicatorBackground; highlight and
     * highlight() read it through here.
     */
    val backgroundHighlight: Color get() = scheme.secondaryContainer
    val upvoteHighlight: Color get() = accent
    val highlight: Color get() = backgroundHighlight
    val buttonContainer: Color get() = buttonBackground

    // The comments theme and the Compose screens read the roles as calls.
    fun primaryText(): Color = primaryText
    fun secondaryText(): Color = secondaryText
    fun tabIndicator(): Color = tabIndicator
    fun tertiaryText(): Color = textTertiary
    fun headerText(): Color = headerText
    fun primaryAccent(): Color = primary
    fun secondaryAccent(): Color = secondary
    /**
     * tertiaryAccent() and accent() both give scheme.tertiary.
     */
    fun tertiaryAccent(): Color = accent
    fun accent(): Color = accent
    fun surface(): Color = surface
    fun background(): Color = background
    fun primaryButton(): Color = buttonBackground
    fun primaryButtonContent(): Color = buttonContent
    fun container(): Color = backgroundSecondary
    fun divider(): Color = divider
    fun outline(): Color = outline
    fun highlight(): Color = highlight
    fun action(): Color = link
    /**
     * Resolves through labelPrimary and textPrimary to scheme.onBackground.
     */
    fun label(): Color = labelPrimary
    fun iconTint(): Color = iconTint
    fun buttonContainer(): Color = buttonContainer
    fun buttonContent(): Color = buttonContent

    /** The surface of the light and of the dark scheme, whichever theme is in use. */
    fun lightSurface(): Color = Light.surface
    /**
     * Reads the companion's Dark instance, not this one's scheme, so a light and a dark AppColors
     * give the same answer.
     */
    fun darkSurface(): Color = Dark.surface

    companion object {
        /**
         * Both instances are built once when the companion is initialised, from Material's default
         * light and dark schemes with no overrides.
         */
        val Light: AppColors = AppColors(lightColorScheme(), isDark = false)
        val Dark: AppColors = AppColors(darkColorScheme(), isDark = true)

        /** The colours of the innermost [AppTheme]. */
        val current: AppColors
            /**
             * Read-only composable getter: it can only be read inside composition and reads
             * LocalThemeState without emitting anything.
             */
            @Composable @ReadOnlyComposable get() = LocalThemeState.current

        /** The secondary content role, resolved in the provided colours ([resolve]). */
        val contentSecondary: AppColorRole = AppColorRole { it.contentSecondary }
    }
}
