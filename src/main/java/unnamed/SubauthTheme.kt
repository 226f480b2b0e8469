package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The subauth screens' theme as they read it: the Material colours and type that the subauth theme
 * sets up, the subauth-only colours, and the linked texts of the sign-in and registration screens.
 */
object SubauthTheme {

    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    val subauthColors: SubauthColors
        @Composable
        @ReadOnlyComposable
        get() = LocalSubauthColors.current

    /** The headers and notices with links, as the host app words them. */
    val subauthLinkableText: SubauthLinkableText
        @Composable
        @ReadOnlyComposable
        get() = LocalSubauthLinkableText.current

    /** The same texts, as the email-first screen reads them. */
    val content: SubauthLinkableText
        @Composable
        @ReadOnlyComposable
        get() = LocalSubauthLinkableText.current
}

/** Colours of the subauth screens that the Material palette has no role for. */
data class SubauthColors(
    val onSurface: Color = Color(0x1F000000),
    val soOrDividerLine: Color = Color(0xFFBBBBBB),
    val soOrDividerText: Color = Color(0xFF666666),
)

/** Each text with the parts of it that link. */
data class SubauthLinkableText(
    val emailFirstHeader: Pair<String, List<LinkItem>>,
    val registrationHeader: Pair<String, List<LinkItem>>,
    val marketingOptIn: Pair<String, List<LinkItem>>,
    val privacyPolicy: Pair<String, List<LinkItem>>,
)

val LocalSubauthColors = staticCompositionLocalOf { SubauthColors() }

/** The host app words these texts; a subauth screen outside its provider is a fault. */
val LocalSubauthLinkableText = staticCompositionLocalOf<SubauthLinkableText> {
    error("No SubauthLinkableText provided")
}
