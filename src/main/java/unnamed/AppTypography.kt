/*
 * Gives each role of the app's text a TextStyle taken from one Material 3 Typography instance.
 * Most names are plain aliases that hold the same TextStyle object as a scale entry or another app
 * style. The rest are copy() calls that change one to three attributes (face, weight, style,
 * decoration, letter spacing) and keep everything else from the scale entry. The object's
 * properties initialize top to bottom, so material must come first and every alias must sit below
 * the style it names.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, read through [AppTheme.typography] or directly. They are the Material 3 type
 * scale ([material]); the app's own style names point at the scale entry of the same role. No style
 * sets a colour, so text takes the colour of where it is drawn.
 */
object AppTypography {
    /** The Material 3 type scale that [AppTheme] also hands to MaterialTheme. */
    val material: Typography = Typography()

    // Material 3 scale
    val displayLarge: TextStyle = material.displayLarge
    /**
     * Each scale entry is read from material, so a different Typography in material changes every
     * style below that derives from that entry.
     */
    val displayMedium: TextStyle = material.displayMedium
    val displaySmall: TextStyle = material.displaySmall
    val headlineLarge: TextStyle = material.headlineLarge
    val headlineMedium: TextStyle = material.headlineMedium
    val headlineSmall: TextStyle = material.headlineSmall
    val titleLarge: TextStyle = material.titleLarge
    val titleMedium: TextStyle = material.titleMedium
    val titleSmall: TextStyle = material.titleSmall
    val bodyLarge: TextStyle = material.bodyLarge
    val bodyMedium: TextStyle = material.bodyMedium
    val bodySmall: TextStyle = material.bodySmall
    val labelLarge: TextStyle = material.labelLarge
    val labelMedium: TextStyle = material.labelMedium
    val labelSmall: TextStyle = material.labelSmall

    // Headlines in the serif face used for story text
    val headline: TextStyle = headlineSmall.copy(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold)
    /**
     * heading is the same object as headline, so a change to headline carries over to it; it must
     * stay below headline, since properties initialize in declaration order.
     */
    val heading: TextStyle = headline
    /**
     * headlineStyle starts from headlineMedium rather than headlineSmall, so it has the same serif
     * bold face as headline on a different scale entry.
     */
    val headlineStyle: TextStyle = headlineMedium.copy(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold)
    val subheadlineStyle: TextStyle = titleMedium.copy(fontFamily = FontFamily.Serif)
    val subhead: TextStyle = subheadlineStyle
    val title: TextStyle = titleMedium.copy(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold)
    val cardTitle: TextStyle = title
    val gameCardTitle: TextStyle = title
    val interestTitle: TextStyle = title
    /**
     * headerTitle and header keep titleLarge unchanged, in the scale's own face, unlike the serif
     * title above.
     */
    val headerTitle: TextStyle = titleLarge
    val header: TextStyle = titleLarge
    val summaryStyle: TextStyle = bodyMedium.copy(fontFamily = FontFamily.Serif)

    // Running text
    val body: TextStyle = bodyLarge
    val bodyText: TextStyle = bodyLarge
    val bodyStyle: TextStyle = bodyLarge
    val body1: TextStyle = bodyLarge
    val accountStatusStyle: TextStyle = bodyMedium
    val cardSubtitle: TextStyle = bodyMedium
    val gameCardDescription: TextStyle = bodyMedium
    val primaryMessage: TextStyle = bodyLarge
    /**
     * copy keeps bodyLarge's size, so this matches primaryMessage in everything but weight.
     */
    val primaryMessageSuffix: TextStyle = bodyLarge.copy(fontWeight = FontWeight.Bold)
    val accountEmailStyle: TextStyle = bodyMedium
    /**
     * link differs from body only in the underline.
     */
    val link: TextStyle = bodyLarge.copy(textDecoration = TextDecoration.Underline)
    val bodyRegular: TextStyle = bodyLarge
    val subheadingSemiBold: TextStyle = titleMedium.copy(fontWeight = FontWeight.SemiBold)
    val footnoteBold: TextStyle = bodySmall.copy(fontWeight = FontWeight.Bold)

    // Small text
    val caption: TextStyle = bodySmall
    val gameCardByline: TextStyle = bodySmall
    val timestampText: TextStyle = bodySmall
    val creditStyle: TextStyle = bodySmall
    val bylineStyle: TextStyle = bodySmall.copy(fontWeight = FontWeight.Bold)
    val sectionFooter: TextStyle = bodySmall.copy(fontStyle = FontStyle.Italic)
    /**
     * copy replaces labelSmall's letter spacing with 1.5sp and keeps its size and weight; kicker
     * below does the same at 1sp and also makes labelMedium bold.
     */
    val overline: TextStyle = labelSmall.copy(letterSpacing = 1.5.sp)
    val kicker: TextStyle = labelMedium.copy(fontWeight = FontWeight.Bold, letterSpacing = 1.sp)

    // Labels and controls
    val label: TextStyle = labelLarge
    val labelStyle: TextStyle = labelLarge
    val largeLabel: TextStyle = labelLarge
    val smallLabel: TextStyle = labelSmall
    val menuLabel: TextStyle = labelLarge
    val tabLabel: TextStyle = labelLarge
    /**
     * tooltipText is the one entry in this group built on bodyMedium rather than a label entry.
     */
    val tooltipText: TextStyle = bodyMedium
    val sectionLabel: TextStyle = labelMedium.copy(fontWeight = FontWeight.Bold)
    val speedLabel: TextStyle = labelMedium
    val selectedOptionStyle: TextStyle = labelLarge.copy(fontWeight = FontWeight.Bold)
    /**
     * selectionRegularBold is selectedOptionStyle under another name, so it is bold labelLarge.
     */
    val selectionRegularBold: TextStyle = selectedOptionStyle
    /**
     * scoreTotal is the only style in this group built on a title entry: bold titleLarge.
     */
    val scoreTotal: TextStyle = titleLarge.copy(fontWeight = FontWeight.Bold)
    val button: TextStyle = labelLarge
    val buttonText: TextStyle = labelLarge
    /** [buttonText], read as a call (the games hub's buttons). */
    fun buttonText(): TextStyle = buttonText
    val buttonLabel: TextStyle = labelLarge
    val cta: TextStyle = labelLarge

    // Onboarding screens
    val MontserratMediumText1: TextStyle = headlineSmall.copy(fontWeight = FontWeight.Medium)
    /**
     * These styles set only the weight, so their face is whatever headlineSmall and titleMedium
     * carry in material; no font family is applied here.
     */
    val MontserratMediumText5: TextStyle = titleMedium.copy(fontWeight = FontWeight.Medium)
    val CardDescription: TextStyle = bodySmall
    val ChoiceDescription: TextStyle = bodyMedium

    // Game cards
    val h3SerifXs: TextStyle = headlineSmall.copy(fontFamily = FontFamily.Serif, fontWeight = FontWeight.Bold)
    /**
     * h3SerifXs and serifSm are separate copies, not aliases of headline and summaryStyle, so
     * changing those two leaves these unchanged.
     */
    val serifSm: TextStyle = bodyMedium.copy(fontFamily = FontFamily.Serif)
    /**
     * smLabel is labelSmall itself, unchanged.
     */
    val smLabel: TextStyle = labelSmall
}
