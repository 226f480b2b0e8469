/*
 * Holds one immutable set of style defaults for a story list: text styles and colours for each
 * part of a story item, item layout and spacing, poster overlay and gradient colours, section
 * headers and dividers, on-media text colours and button sizes. Every constructor parameter has a
 * default, so StoryListTheme() gives a full theme, and the generated copy() lets a caller override
 * only the fields it needs. Text styles nest up to three levels deep: a SingleStyleSpec sets
 * family, weight, size and underline. A PairedStyleSpec holds one SingleStyleSpec for portrait and
 * one for landscape, and headline's MultiStyleSpec holds a PairedStyleSpec each for smartphone,
 * tablet, desktop, montreal and nyc.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.peltador.android.tpl.button.ButtonSize

/**
 * In every paired spec written inline here, the portrait size equals or exceeds the landscape
 * size. The labels are 11 vs 10 sp, and the summary and section header are 16 vs 14 sp. The
 * headline is 16/16 sp on smartphone, 18/16 on tablet, 20/18 on desktop, 26/22 on montreal and
 * 30/28 on nyc. The poster gradient goes from opacity 0.20 at its start to 0.0 at its end. Item
 * spacing, outer margin, border width and corner radius all default to 0 dp, while byline and most
 * paddings are taken from shared token objects instead of literal values.
 */
data class StoryListTheme(

    // ── Story item — top label ───────────────────────────────────────────────

    val topLabel: TextItem =
        TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.bodyFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 11.sp,
                underline = true,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.bodyFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 10.sp,
                underline = true,
            ),
        ),
    val topLabelColor: TplExtendedColor = TplColors.swatch01,

    // ── Story item — headline ────────────────────────────────────────────────

    val headline: TextItem =
        TextItem.MultiStyleSpec(
        smartphone = TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                underline = false,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                underline = false,
            ),

        ),
        tablet = TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                underline = false,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                underline = false,
            ),

        ),
        desktop = TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                underline = false,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                underline = false,
            ),
        ),

        montreal = TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 26.sp,
                underline = false,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 22.sp,
                underline = false,
            ),
        ),
        nyc = TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 30.sp,
                underline = false,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.headingFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 28.sp,
                underline = false,
            ),
        )
    ),

    val headlineColor: TplExtendedColor = TplColors.swatch01,

    // ── Story item — summary paragraph ──────────────────────────────────────

    val summary: TextItem = TextItem.PairedStyleSpec(
        portrait = TextItem.SingleStyleSpec(
            fontFamily = FontFamilies.subtitleFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            underline = false,
        ),
        landscape = TextItem.SingleStyleSpec(
            fontFamily = FontFamilies.subtitleFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            underline = false,
        ),
    ),

    val summaryColor: TplExtendedColor = TplColors.swatch03,

    // ── Story item — byline ─────────────────────────────────────────────────

    val byline: TextItem = TypographyTokens.singleLabel14,
    val bylineColor: TplExtendedColor = TplColors.swatch01,

    // ── Story item — bottom label ───────────────────────────────────────────

    val bottomLabel: TextItem =
        TextItem.PairedStyleSpec(
            portrait = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.bodyFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                underline = true,
            ),
            landscape = TextItem.SingleStyleSpec(
                fontFamily = FontFamilies.bodyFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 10.sp,
                underline = true,
            ),
        ),

    val bottomLabelColor: TplExtendedColor = TplColors.swatch03
            ,

    // ── Item layout ──────────────────────────────────────────────────────────

    val mediaPosition: PosterStyle = PosterStyle.End(),
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val verticalAlignment: Alignment.Vertical = Alignment.Top,
    val textAlignment: TextAlign = TextAlign.Start,

    // ── Item dimensions ──────────────────────────────────────────────────────

    val outerPaddingHorizontal: Dp = SpacingTokens.horizontalPadding(),

    val outerMarginHorizontal: Dp = 0f.dp,

    /** Rule for each story item. Null = no divider. */
    val itemDivider: RuleToken? = RuleTokenValues.horizontalEndRule,

    /** Vertical space above an item's content. */
    val itemOuterPaddingTop: Dp = SpacingTokens.spacingM,

    /** Vertical space below an item's content. */
    val itemOuterPaddingBottom: Dp = SpacingTokens.spacingM,

    val itemContentMediaSpacing: Dp = SpacingTokens.spacingM,
    val itemActionsSpacing: Dp = SpacingTokens.spacingS,

    /** Spacing inside an item's content. */
    val itemContentInnerSpacing: Dp = 13f.dp,

    val itemTopLabelPaddingBottom: Dp = (-4.5f).dp,

    /** Gap between story items. */
    val itemSpacing: Dp = 0f.dp,

    /**
     * Item background colour.
     * Null = transparent.
     */
    val itemBackgroundColor: TplExtendedColor? = null,

    val itemBorderColor: TplExtendedColor? = null,
    val itemBorderWidth: Dp = 0f.dp,
    val itemCornerRadius: Dp = 0f.dp,

    // ── Story item — on-media (image overlays text) ──────────────────────────

    val posterOverlayColor: TplExtendedColor = TplExtendedColor(
        Color.Transparent,
        Color(0x1A808080)
    ),

    val posterGradientColor: TplExtendedColor = TplExtendedColor(
        Color.Transparent,
        Color(0xFF000000)
    ),
    val posterGradientOpacityStart: Float = 0.20f,
    val posterGradientOpacityEnd: Float = 0.0f,

    // ── Sections ─────────────────────────────────────────────────────────────

    val sectionDivider: RuleToken? = RuleTokenValues.sectionRule,

    val sectionHeader: TextItem = TextItem.PairedStyleSpec(
        portrait = TextItem.SingleStyleSpec(
            fontFamily = FontFamilies.bodyFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            underline = false,
        ),
        landscape = TextItem.SingleStyleSpec(
            fontFamily = FontFamilies.bodyFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            underline = false,
        ),
    ),
    val sectionHeaderColor: TplExtendedColor = TplColors.swatch01,
    val sectionHeaderPaddingTop: Dp = 10f.dp,
    val sectionHeaderPaddingBottom: Dp = 0f.dp,
    val sectionSpacing: Dp = SpacingTokens.spacingM,

    val onMediaTopLabelColor: TplExtendedColor = TplColors.swatch01,
    val onMediaHeadlineColor: TplExtendedColor = TplColors.swatch01,
    val onMediaSummaryColor: TplExtendedColor = TplColors.swatch01,
    val onMediaBylineColor: TplExtendedColor = TplColors.swatch01,
    val onMediaBottomLabelColor: TplExtendedColor = TplColors.swatch01,

    val onMediaTextShadowColor: TplExtendedColor = TplExtendedColor(
        Color.Transparent,
        Color(0xC9000000)
    ),

    val buttonHeight: ButtonSize = ButtonSize.Compact,
    val iconButtonHeight: LayoutMode = LayoutMode.CompactMode,
    val iconButtonWeight: ThemeMode = ThemeMode.Light,
    val textButtonHeight: ButtonSize = ButtonSize.Compact
)
