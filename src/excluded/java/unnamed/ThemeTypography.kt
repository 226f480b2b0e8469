/*
 * Builds a fixed set of Compose text styles from one DesignColors value. Each property is computed
 * once, when the class is constructed, in the order it is declared. A style takes its color from a
 * colors accessor and its family from a ThemeFonts call. Its size, line height, spacing, weight,
 * style, alignment and decoration come from the o9n, FontWeight, FontStyle, htm and cwm calls.
 * Some styles are copies of an earlier one, so each base must stay declared above its copies.
 * Equality, hashing and the string form depend on colors alone, so the styles never take part in
 * comparison.
 */
package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Every color below is read from colors once, during construction. A TextStyle keeps the value the
 * accessor returned at that moment, so using different colors means building a new instance.
 */
class ThemeTypography(
    val colors: DesignColors
) {

    // Display styles
    val displayLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.c(),
        fontSize = o9n.i(32),
        lineHeight = o9n.i(35)
    )

    /**
     * Takes the same arguments as displayLarge and adds only fontStyle FontStyle.a(). Size 32 over
     * line height 35 matches displayLarge, so a change to either style needs repeating in the
     * other.
     */
    val displayLargeEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.c(),
        fontSize = o9n.i(32),
        lineHeight = o9n.i(35),
        fontStyle = FontStyle.a()
    )

    // Headline styles
    val headlineLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(30),
        lineHeight = o9n.i(33)
    )

    /**
     * Differs from headlineLarge only by fontStyle FontStyle.a(). Both use size 30 over line
     * height 33.
     */
    val headlineLargeEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(30),
        lineHeight = o9n.i(33),
        fontStyle = FontStyle.a()
    )

    /**
     * Size 27 over line height 30. leadLarge repeats these exact values and adds letter spacing,
     * so a change here does not carry over to it.
     */
    val headlineMedium = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(27),
        lineHeight = o9n.i(30)
    )

    /**
     * Relates to headlineMedium the way headlineLargeEmphasized relates to headlineLarge:
     * fontStyle FontStyle.a() is the only addition.
     */
    val headlineMediumEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(27),
        lineHeight = o9n.i(30),
        fontStyle = FontStyle.a()
    )

    /**
     * Each headline step keeps a gap of 3 between size and line height: 30/33, 27/30 and here
     * 24/27.
     */
    val headlineSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(24),
        lineHeight = o9n.i(27)
    )

    // Title styles
    val titleLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(21),
        lineHeight = o9n.i(23)
    )

    /**
     * Keeps titleLarge's line height of 23 even though its size is 20 rather than 21.
     */
    val titleMedium = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(20),
        lineHeight = o9n.i(23)
    )

    /**
     * Same as titleMedium except that the weight comes from FontWeight.f() instead of
     * FontWeight.b(). Unlike the display and headline Emphasized styles, it sets no fontStyle.
     */
    val titleMediumEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(20),
        lineHeight = o9n.i(23)
    )

    val titleSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(18),
        lineHeight = o9n.i(21)
    )

    /**
     * Relates to titleSmall the same way titleMediumEmphasized relates to titleMedium: only the
     * weight call changes, and 18/21 is shared.
     */
    val titleSmallEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(18),
        lineHeight = o9n.i(21)
    )

    // Body styles
    val bodyLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(19)
    )

    /**
     * Uses ThemeFonts.secondary() and also a smaller size, 14 over 17 against bodyLarge's 16 over
     * 19. It is therefore more than a family swap of bodyLarge.
     */
    val bodyLargeMonospace = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(17)
    )

    // Display styles (additional)
    val displayMediumBold = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.d(),
        fontSize = o9n.i(32),
        lineHeight = o9n.i(37)
    )

    /**
     * Shares its family and its FontWeight.d() weight with displayMediumBold. Only size and line
     * height differ, 28/31 here against 32/37.
     */
    val displayMediumLight = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.d(),
        fontSize = o9n.i(28),
        lineHeight = o9n.i(31)
    )

    /**
     * First of three styles on ThemeFonts.display(), all with weight FontWeight.b(). They differ
     * only in size over line height: 34/36, 30/34 and 27/31.
     */
    val displaySmallItalic = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.display(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(34),
        lineHeight = o9n.i(36)
    )

    val displaySmallEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.display(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(30),
        lineHeight = o9n.i(34)
    )

    val displaySmallLight = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.display(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(27),
        lineHeight = o9n.i(31)
    )

    // Label styles
    val labelLargeBold = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.label(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(22)
    )

    /**
     * Like every style in the label group, it passes no fontWeight, so the weight stays
     * unspecified in the TextStyle. It is settled only when the style is merged with another or
     * drawn.
     */
    val labelLargeRegular = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.label(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(19)
    )

    /**
     * Switches to tertiaryText, unlike the two label styles above. It keeps size 14 but uses line
     * height 18 instead of 19.
     */
    val labelLargeMedium = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.label(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(18)
    )

    val labelSmallRegular = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.label(),
        fontSize = o9n.i(11),
        lineHeight = o9n.i(14)
    )

    /**
     * labelXSmallBold copies this style. Kotlin runs property initializers top to bottom, so if
     * this were moved below that copy, the copy would read it before it is set.
     */
    val labelSmallBold = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontSize = o9n.i(11),
        lineHeight = o9n.i(14)
    )

    /**
     * The only label style on ThemeFonts.text(). It uses 10/12.
     */
    val labelXSmall = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontSize = o9n.i(10),
        lineHeight = o9n.i(12)
    )

    /**
     * copy keeps every other attribute of labelSmallBold: tertiary color, secondary family and
     * line height 14. Only the size drops from 11 to 10, and the line height does not shrink with
     * it.
     */
    val labelXSmallBold = labelSmallBold.copy(
        fontSize = o9n.i(10),
    )

    // Body - Medium
    val bodyMediumEmphasized = TextStyle(
        color = colors.accentText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.c(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(16),
        letterSpacing = o9n.g(1.1)
    )

    /**
     * Same color, family, weight and letter spacing o9n.g(1.1) as bodyMediumEmphasized, but at
     * 11/14 instead of 14/16.
     */
    val bodyMediumBold = TextStyle(
        color = colors.accentText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.c(),
        fontSize = o9n.i(11),
        lineHeight = o9n.i(14),
        letterSpacing = o9n.g(1.1)
    )

    // Caption - Large
    val captionLargeRegular = TextStyle(
        color = colors.overlineText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(20)
    )

    /**
     * Uses primaryText and the headline family with weight f(), unlike captionLargeRegular's
     * overlineText on text(). The two share only a line height of 20.
     */
    val captionLargeEmphasized = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(18),
        lineHeight = o9n.i(20)
    )

    // Caption - Small
    val captionSmallTracked = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(11),
        lineHeight = o9n.i(14),
        letterSpacing = o9n.g(1.1)
    )

    /**
     * Only the size differs from captionSmallTracked, 10 against 11. Both keep line height 14 and
     * spacing o9n.g(1.1).
     */
    val captionXSmallTracked = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(10),
        lineHeight = o9n.i(14),
        letterSpacing = o9n.g(1.1)
    )

    // Overline
    val overlineLarge = TextStyle(
        color = colors.overlineText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(14),
        letterSpacing = o9n.g(1.1)
    )

    /**
     * Same as overlineLarge except for 13 over 15. overlineLarge sets its line height equal to its
     * size, 14 and 14.
     */
    val overlineMedium = TextStyle(
        color = colors.overlineText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(13),
        lineHeight = o9n.i(15),
        letterSpacing = o9n.g(1.1)
    )

    /**
     * Identical to overlineTracked except for letter spacing: o9n.g(1.1) here and o9n.g(0.2)
     * there.
     */
    val overlineSmall = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(13),
        lineHeight = o9n.i(17),
        letterSpacing = o9n.g(1.1)
    )

    /**
     * Same family, weight, size and line height as bodyLarge. Only the color differs, tertiaryText
     * instead of primaryText, and it sets no letter spacing.
     */
    val bodyLargeTracked = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(19)
    )

    val overlineTracked = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(13),
        lineHeight = o9n.i(17),
        letterSpacing = o9n.g(0.2)
    )

    /**
     * The weight comes from FontWeight.g(), which no other style in the upper groups uses before
     * this point.
     */
    val subtitleLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(15),
        lineHeight = o9n.i(19)
    )


    // Header
    val headerLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontWeight = FontWeight.b(),
        fontStyle = FontStyle.a(),
        fontSize = o9n.i(19),
        lineHeight = o9n.i(22),
    )

    /**
     * The same settings as headerLarge at 16/19. headerSmall below drops fontStyle and moves to
     * the text family.
     */
    val headerMedium = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontWeight = FontWeight.b(),
        fontStyle = FontStyle.a(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(19),
    )

    val headerSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(17),
    )


    /**
     * Tracking is o9n.g(0.9), between the 0.5 and 1.1 values used by other styles.
     */
    val footnoteLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(12),
        lineHeight = o9n.i(16),
        letterSpacing = o9n.g(0.9)
    )

    /**
     * Takes footnoteText, which no other style uses. Its size of 14 is larger than footnoteLarge's
     * 12.
     */
    val footnoteSmall = TextStyle(
        color = colors.footnoteText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(17),
    )


    /**
     * Same color, family, weight and size as headline18. Its line height goes through o9n.i(21),
     * while headline18 uses o9n.g(21.6).
     */
    val sectionTitle = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.e(),
        fontSize = o9n.i(18),
        lineHeight = o9n.i(21),
    )

    /**
     * This style and the next two set no color, so the color stays unspecified in the TextStyle.
     * It has to come from a style it is merged with or from the caller.
     */
    val sectionTitleBold = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(18),
    )

    /**
     * The same as sectionTitleBold except for the weight call, h() instead of f().
     */
    val sectionTitleMedium = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(18),
    )

    /**
     * Same family and weight as sectionTitleBold, but at 16/20.
     */
    val sectionTitleSmall = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(20),
    )


    /**
     * headlineMedium's exact color, family, weight, size and line height, plus letter spacing
     * o9n.g(0.2).
     */
    val leadLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(27),
        lineHeight = o9n.i(30),
        letterSpacing = o9n.g(0.2)
    )

    /**
     * Sets neither color nor fontSize, so both stay unspecified. Only line height, spacing, weight
     * and family are fixed here.
     */
    val leadMedium = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(17),
        letterSpacing =  o9n.g(0.2),
    )

    /**
     * No weight is passed. It uses secondaryText on the label family at 15/21, like the label
     * styles.
     */
    val quoteLarge = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.label(),
        fontSize = o9n.i(15),
        lineHeight = o9n.i(21)
    )


    /**
     * No lineHeight is set. Same arguments as tooltipSmall, and quoteXSmall below repeats them as
     * a SpanStyle.
     */
    val quoteSmall = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12)
    )


    /**
     * A SpanStyle rather than a TextStyle, for a range inside an AnnotatedString. SpanStyle has no
     * paragraph attributes such as lineHeight or textAlign, so only character-level settings fit
     * here.
     */
    val quoteXSmall = SpanStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12),
    )


    val menuSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12)
    )


    /**
     * The SpanStyle twin of menuSmall, built from the same four arguments.
     */
    val menuXSmall = SpanStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12)
    )


    /**
     * The only style that uses bylineText. It sets no line height.
     */
    val bylineLarge = TextStyle(
        color = colors.bylineText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(20)
    )


    /**
     * The only style that uses bylineSecondaryText.
     */
    val bylineSmall = TextStyle(
        color = colors.bylineSecondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(15),
        lineHeight = o9n.i(19),
    )

    /**
     * Sets neither color nor line height. Only family, weight and size 18 are fixed.
     */
    val dateline = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(18)
    )


    val kickerLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(13),
        lineHeight = o9n.i(16),
    )


    /**
     * The only style that uses kickerText. kickerLarge above uses primaryText at 13/16.
     */
    val kickerSmall = TextStyle(
        color = colors.kickerText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(17),
    )


    /**
     * captionBold, captionEmphasized and captionMonospace are copies of this style. Its line
     * height goes through o9n.d(1.2) rather than o9n.i or o9n.g, and a copy that does not override
     * lineHeight inherits that value.
     */
    val captionBase = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16),
        lineHeight = o9n.d(1.2),
    )

    /**
     * Changes only weight and color. Family text(), size 16 and line height o9n.d(1.2) carry over
     * from captionBase.
     */
    val captionBold = captionBase.copy(
        fontWeight = FontWeight.b(),
        color = colors.primaryText()
    )

    /**
     * Overrides size to 18, line height to o9n.d(1.4), and weight and color. It is the only style
     * in the class that passes platformStyle and lineHeightStyle, and the m5g and f7c arguments
     * are used as given. Its family still comes from captionBase.
     */
    val captionEmphasized = captionBase.copy(
        color = colors.primaryText(),
        fontSize = o9n.i(18),
        lineHeight = o9n.d(1.4),
        fontWeight = FontWeight.b(),
        platformStyle = m5g(false),
        lineHeightStyle = f7c(
            f7c.a.b.b(),
            f7c.d.b.b()
        )
    )



    /**
     * Sets textAlign through htm.b.a(), as most aligned styles here do. Only stampSmall uses
     * htm.b.e().
     */
    val captionTracked = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(21),
        textAlign = htm.b.a()
    )

    /**
     * Only fontStyle changes. Color stays subtleText, with size 16, weight f() and line height
     * o9n.d(1.2).
     */
    val captionMonospace = captionBase.copy(
        fontStyle = FontStyle.a(),
    )

    /**
     * The line height o9n.g(13.75) is 1.25 times the size of 11, so changing one without the other
     * breaks that ratio.
     */
    val captionMedium = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.c(),
        fontSize = o9n.i(11),
        lineHeight = o9n.g(13.75),
    )

    /**
     * The only style that uses lightCaptionText.
     */
    val captionLight = TextStyle(
        color = colors.lightCaptionText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(16),
    )

    val tagLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.secondary(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(20),
        lineHeight = o9n.i(22),
        letterSpacing = o9n.g(0.5),
    )

    /**
     * Listed in a different argument order, but the arguments are named, so the order has no
     * effect. It sets no line height, and tagText also colors warningLarge.
     */
    val tagMedium = TextStyle(
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14),
        letterSpacing = o9n.g(0.5),
        color = colors.tagText(),
        fontFamily = ThemeFonts.text()
    )

    /**
     * On ThemeFonts.feature() at 22/23. tagXSmall uses the same family and weight at 36/38.
     */
    val tagSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.feature(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(22),
        lineHeight = o9n.i(23),
    )


    val tagXSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.feature(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(36),
        lineHeight = o9n.i(38),
    )


    val chipLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(20),
    )


    val chipMedium = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(16),
    )


    /**
     * The only style whose letter spacing goes through o9n.i, here with 0. Every other spacing
     * uses o9n.g or o9n.d.
     */
    val chipSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(16),
        letterSpacing = o9n.i(0),
    )


    val chipXSmall = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(12),
        lineHeight = o9n.i(16),
    )


    /**
     * Shares weight e() and spacing o9n.g(0.5) with no other headline-family style at this size,
     * 22/26.
     */
    val buttonLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.e(),
        fontSize = o9n.i(22),
        lineHeight = o9n.i(26),
        letterSpacing = o9n.g(0.5)
    )
    /**
     * The only property with an explicit type. Size 8 over 12 is the smallest size in the class.
     */
    val buttonMedium: TextStyle = TextStyle(
        color = colors.compactText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(8),
        lineHeight = o9n.i(12),
        letterSpacing = o9n.g(0.5)
    )
    /**
     * The only use of ThemeFonts.decorative(). It passes no weight.
     */
    val buttonSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.decorative(),
        fontSize = o9n.i(26),
        lineHeight = o9n.i(35),
    )

    val buttonXSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16),
    )

    val linkLarge = TextStyle(
        color = colors.linkText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(16)
    )

    /**
     * Built from the same arguments as hintLarge, so a change meant for both must be made in two
     * places. cwm.b.d() is also the decoration on hintMedium.
     */
    val linkMedium = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(2),
        textAlign = htm.b.a(),
        textDecoration = cwm.b.d()
    )

    /**
     * Argument order differs from the other styles, but the arguments are named, so the resulting
     * style is the same.
     */
    val linkSmall = TextStyle(
        color = colors.compactText(),
        fontSize = o9n.i(12),
        fontFamily = ThemeFonts.text(),
        textAlign = htm.b.a(),
        lineHeight = o9n.i(16)
    )

    val inputLarge = TextStyle(
        color = colors.primaryText(),
        fontSize = o9n.i(24),
        textAlign = htm.b.a(),
        fontFamily = ThemeFonts.headline()
    )

    /**
     * Line height equals size, 16 and 16.
     */
    val inputMedium = TextStyle(
        color = colors.primaryText(),
        textAlign = htm.b.a(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(16),
        fontFamily = ThemeFonts.text()
    )

    /**
     * linkLarge's color, family, weight and size, plus a lineHeight of o9n.i(2).
     */
    val inputSmall = TextStyle(
        color = colors.linkText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(2)
    )

    /**
     * The same arguments as linkMedium.
     */
    val hintLarge = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(2),
        textAlign = htm.b.a(),
        textDecoration = cwm.b.d()
    )

    val hintSmall = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(18),
        fontSize = o9n.i(16)
    )

    /**
     * Shares the spacing o9n.d(0.02) with hintTracked and helperXSmall. The other styles in the
     * class use o9n.g for spacing.
     */
    val hintXSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.e(),
        lineHeight = o9n.i(24),
        letterSpacing = o9n.d(0.02),
        fontSize = o9n.i(27)
    )

    val hintTracked = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.e(),
        lineHeight = o9n.i(18),
        letterSpacing = o9n.d(0.02),
        fontSize = o9n.i(15)
    )

    /**
     * Alignment and decoration match linkMedium, with weight f() at 14/21.
     */
    val hintMedium = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(21),
        fontSize = o9n.i(14),
        textAlign = htm.b.a(),
        textDecoration = cwm.b.d()
    )

    val helperLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14)
    )

    /**
     * Differs from helperLarge only in color, compactText instead of primaryText.
     */
    val helperSmall = TextStyle(
        color = colors.compactText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14)
    )

    val helperXSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(18),
        letterSpacing = o9n.d(0.02),
        fontSize = o9n.i(14)
    )

    /**
     * The only spacing value of 0.07, also passed through o9n.d.
     */
    val errorLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        letterSpacing = o9n.d(0.07),
        fontSize = o9n.i(14)
    )

    /**
     * The same arguments as legal and buttonXSmall.
     */
    val errorSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16)
    )


    val warningLarge = TextStyle(
        color = colors.tagText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(18),
        fontSize = o9n.i(14)
    )


    /**
     * alertText on the feature family. It is aligned with htm.b.a().
     */
    val warningSmall = TextStyle(
        color = colors.alertText(),
        fontFamily = ThemeFonts.feature(),
        fontWeight = FontWeight.b(),
        lineHeight = o9n.i(15),
        fontSize = o9n.i(20),
        textAlign = htm.b.a()
    )

    /**
     * Line height equals size, 15 and 15.
     */
    val successLarge = TextStyle(
        color = colors.alertText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(15),
        fontSize = o9n.i(15),
        textAlign = htm.b.a()
    )

    /**
     * Sets no color. Its line height of 24 is twice its size of 12.
     */
    val successSmall = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        lineHeight = o9n.i(24),
        fontSize = o9n.i(12)
    )

    /**
     * Sets no color. Its line height of 21 is 1.5 times its size of 14.
     */
    val infoLarge = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        lineHeight = o9n.i(21),
        fontSize = o9n.i(14),
    )

    val infoSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(18),
    )

    /**
     * Differs from infoSmall only in color, tertiaryText instead of primaryText.
     */
    val toastLarge = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(18),
    )

    /**
     * The line height o9n.g(21.6) is 1.2 times the size of 18, the same ratio headline18 and
     * badgeLarge use.
     */
    val toastSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        lineHeight = o9n.g(21.6),
        fontSize = o9n.i(18)
    )


    /**
     * Uses the label family, like the label styles, but sets a weight, g(), which those styles
     * leave unspecified.
     */
    val tooltipLarge = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.label(),
        fontWeight = FontWeight.g(),
        lineHeight = o9n.i(25),
        fontSize = o9n.i(18)
    )


    val menuLarge = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(27),
        fontSize = o9n.i(16)
    )


    /**
     * Differs from secondary14Compact only in color.
     */
    val body14 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(18)
    )


    val headline22 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(22)
    )


    /**
     * Differs from headline22 only in weight call, g() instead of b(). Neither sets a line height.
     */
    val headline22Alt = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(22)
    )


    /**
     * headline20Light keeps this size and line height, replaces the weight with FontWeight(300)
     * and adds spacing o9n.g(0.2).
     */
    val headline20 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(20),
        lineHeight = o9n.i(24)
    )


    val headline18 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.e(),
        fontSize = o9n.i(18),
        lineHeight = o9n.g(21.6)
    )


    val highlight16Tracked = TextStyle(
        color = colors.highlightText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(16),
        letterSpacing = o9n.g(0.5),
        lineHeight = o9n.g(16.5)
    )


    /**
     * Sets no color. Otherwise it matches body16Alt, and its line height of 20.8 is 1.3 times 16.
     */
    val plain16 = TextStyle(
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(16),
        lineHeight = o9n.g(20.8)
    )


    /**
     * Differs from body24 and stampLarge only in color, highlightText instead of primaryText.
     */
    val highlight24 = TextStyle(
        color = colors.highlightText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.e(),
        fontSize = o9n.i(24),
        lineHeight = o9n.i(28)
    )


    /**
     * Identical arguments to body16. body16Variant and body16Alt change only the weight call, to
     * f() and h().
     */
    val paragraph16 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(16),
        lineHeight = o9n.g(20.8)
    )


    /**
     * The line height of 18.2 is 1.3 times 14. secondary14Compact is the same style with an
     * integral 18.
     */
    val secondary14 = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.g(18.2)
    )


    /**
     * The line height of 15.6 is 1.3 times 12.
     */
    val tertiary12 = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12),
        lineHeight = o9n.g(15.6)
    )


    /**
     * Line height equals size, 16 and 16.
     */
    val highlight16 = TextStyle(
        color = colors.highlightText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(16),
    )


    val headline20Alt = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.g(),
        fontSize = o9n.i(20),
        lineHeight = o9n.i(26)
    )

    val secondary14Compact = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(18)
    )

    val body16Alt = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(16),
        lineHeight = o9n.g(20.8)
    )

    val body24 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.e(),
        fontSize = o9n.i(24),
        lineHeight = o9n.i(28)
    )

    val secondary18 = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(18),
        lineHeight = o9n.i(24)
    )

    val body18 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(18),
        lineHeight = o9n.i(22)
    )

    /**
     * The line height of 19.5 is 1.3 times 15.
     */
    val subtle15 = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(15),
        lineHeight = o9n.g(19.5)
    )

    val body16Variant = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16),
        lineHeight = o9n.g(20.8)
    )

    /**
     * FontWeight's public constructor takes a numeric weight in 1..1000 and throws
     * IllegalArgumentException outside that range. This applies to 600 here and to the 500, 250,
     * 300 and 400 used below.
     */
    val body16SemiBold = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight(600),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(20)
    )

    val secondary16Medium = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight(500),
        fontSize = o9n.i(16),
        lineHeight = o9n.i(20)
    )

    /**
     * The same arguments as paragraph16.
     */
    val body16 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(16),
        lineHeight = o9n.g(20.8)
    )

    /**
     * The line height of 32.2 is 1.15 times 28. Spacing o9n.g(0.18) is shared with badgeLarge.
     */
    val headline28 = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight(250),
        fontSize = o9n.i(28),
        lineHeight = o9n.g(32.2),
        letterSpacing = o9n.g(0.18)
    )

    val headline20Light = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight(300),
        fontSize = o9n.i(20),
        lineHeight = o9n.i(24),
        letterSpacing = o9n.g(0.2)
    )

    /**
     * The same arguments as quoteSmall. It differs from metaXSmall only in color.
     */
    val tooltipSmall = TextStyle(
        color = colors.tertiaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12),
    )

    /**
     * The line height of 21.6 is 1.2 times 18.
     */
    val badgeLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight(400),
        fontSize = o9n.i(18),
        lineHeight = o9n.g(21.6),
        letterSpacing = o9n.g(0.18),
    )

    val badgeSmall = TextStyle(
        color = colors.secondaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16),
        lineHeight = o9n.g(20.8)
    )


    /**
     * The same arguments as body24.
     */
    val stampLarge = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.e(),
        fontSize = o9n.i(24),
        lineHeight = o9n.i(28),
    )

    /**
     * The only style aligned with htm.b.e(). Its line height equals its size of 14.
     */
    val stampSmall = TextStyle(
        color = colors.primaryText(),
        textAlign = htm.b.e(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.h(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(14),
    )


    val metaLarge = TextStyle(
        color = colors.linkText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(14),
        lineHeight = o9n.i(16),
    )

    /**
     * The line height of 20.4 is 1.2 times 17.
     */
    val metaSmall = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(17),
        textAlign = htm.b.a(),
        lineHeight = o9n.g(20.4)
    )


    val metaXSmall = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(12),
    )


    /**
     * Spacing o9n.g(0.96) is 0.08 times the size of 12.
     */
    val credit = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        lineHeight = o9n.i(15),
        fontSize = o9n.i(12),
        letterSpacing = o9n.g(0.96)
    )


    /**
     * The line height of 22.5 is 1.25 times 18.
     */
    val caption = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(18),
        lineHeight = o9n.g(22.5)
    )


    /**
     * The line height of 14.4 is 1.2 times 12, and spacing 0.36 is 0.03 times 12.
     */
    val photoCredit = TextStyle(
        color = colors.subtleText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight(500),
        textAlign = htm.b.a(),
        lineHeight = o9n.g(14.4),
        fontSize = o9n.i(12),
        letterSpacing = o9n.g(0.36),
    )


    val legal = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16)
    )


    /**
     * Differs from legal only in color, alertText instead of primaryText.
     */
    val fine = TextStyle(
        color = colors.alertText(),
        fontFamily = ThemeFonts.text(),
        fontWeight = FontWeight.f(),
        fontSize = o9n.i(16)
    )


    /**
     * Sets no line height, like the other 16–18 size styles near the end that omit it.
     */
    val ultraFine = TextStyle(
        color = colors.primaryText(),
        fontFamily = ThemeFonts.headline(),
        fontWeight = FontWeight.b(),
        fontSize = o9n.i(17),
    )

    // Two typographies are equal when they are built from equal colors.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself without comparing colors.
        if (this === other) {
            return true
        }
        // Covers null and every other type. The class is final by default, so no subclass can
        // reach the colors comparison.
        if (other !is ThemeTypography) {
            return false
        }
        // Uses colors' own equals. The styles are never compared, so two instances with equal
        // colors are equal.
        return colors == other.colors
    }

    /**
     * Hashes only colors, so equal instances always produce equal hash codes, as equals requires.
     */
    override fun hashCode(): Int = colors.hashCode()

    /**
     * Prints only the colors, under the fixed prefix in the literal rather than the runtime class
     * name.
     */
    override fun toString(): String = "NytThemeTypography(colors=$colors)"

}
