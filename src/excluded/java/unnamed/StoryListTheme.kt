package unnamed

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.p
import com.peltador.android.tpl.button.ButtonSize

data class StoryListTheme(

    // ── Story item — top label ───────────────────────────────────────────────

    val topLabel: FontFamilies2 =
        FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.labelFamily(),
                fontWeight = p.b.h(),
                fontSize = 11.sp,
                letterSpacing = true,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.labelFamily(),
                fontWeight = p.b.h(),
                fontSize = 10.sp,
                letterSpacing = true,
            ),
        ),
    val topLabelColor: Color3 = AppTheme2.swatch01,

    // ── Story item — headline ────────────────────────────────────────────────

    val headline: FontFamilies2 =
        FontFamilies2.MultiStyleSpec(
        smartphone = FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 16.sp,
                letterSpacing = false,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 16.sp,
                letterSpacing = false,
            ),

        ),
        tablet = FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 18.sp,
                letterSpacing = false,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 16.sp,
                letterSpacing = false,
            ),

        ),
        desktop = FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 20.sp,
                letterSpacing = false,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 18.sp,
                letterSpacing = false,
            ),
        ),

        montreal = FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 26.sp,
                letterSpacing = false,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 22.sp,
                letterSpacing = false,
            ),
        ),
        nyc = FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 30.sp,
                letterSpacing = false,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.headlineFamily(),
                fontWeight = p.b.f(),
                fontSize = 28.sp,
                letterSpacing = false,
            ),
        )
    ),

    val headlineColor: Color3 = AppTheme2.swatch01,

    // ── Story item — summary paragraph ──────────────────────────────────────

    val summary: FontFamilies2 = FontFamilies2.PairedStyleSpec(
        portrait = FontFamilies2.TextUnitValue(
            fontFamily = FontFamilies.summaryFamily(),
            fontWeight = p.b.g(),
            fontSize = 16.sp,
            letterSpacing = false,
        ),
        landscape = FontFamilies2.TextUnitValue(
            fontFamily = FontFamilies.summaryFamily(),
            fontWeight = p.b.g(),
            fontSize = 14.sp,
            letterSpacing = false,
        ),
    ),

    val summaryColor: Color3 = AppTheme2.swatch03,

    // ── Story item — byline ─────────────────────────────────────────────────

    val byline: FontFamilies2 = TypographyTokens.singleLabel14,
    val bylineColor: Color3 = AppTheme2.swatch01,

    // ── Story item — bottom label ───────────────────────────────────────────

    val bottomLabel: FontFamilies2 =
        FontFamilies2.PairedStyleSpec(
            portrait = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.labelFamily(),
                fontWeight = p.b.f(),
                fontSize = 11.sp,
                letterSpacing = true,
            ),
            landscape = FontFamilies2.TextUnitValue(
                fontFamily = FontFamilies.labelFamily(),
                fontWeight = p.b.f(),
                fontSize = 10.sp,
                letterSpacing = true,
            ),
        ),

    val bottomLabelColor: Color3 = AppTheme2.swatch03
            ,

    // ── Item layout ──────────────────────────────────────────────────────────

    val mediaPosition: MediaLayout = MediaLayout.End(),
    val horizontalAlignment: Alignment.Horizontal = Alignment.defaultHorizontal(),
    val verticalAlignment: Alignment.Vertical = Alignment.defaultVertical(),
    val textAlignment: FontUtils = FontUtils.defaultAlignment(),

    // ── Item dimensions ──────────────────────────────────────────────────────

    val outerPaddingHorizontal: Dp = Dimens.outerPadding(),

    val outerMarginHorizontal: Dp = 0f.dp,

    /** Rule for each story item. Null = no divider. */
    val itemDivider: RuleToken? = RuleTokenValues.horizontalEndRule,

    /** Vertical space above an item's content. */
    val itemOuterPaddingTop: Dp = Dimens.itemPaddingTop(),

    /** Vertical space below an item's content. */
    val itemOuterPaddingBottom: Dp = Dimens.itemPaddingBottom(),

    val itemContentMediaSpacing: Dp = Dimens.contentSpacing(),
    val itemActionsSpacing: Dp = Dimens.actionsSpacing(),

    /** Spacing inside an item's content. */
    val itemContentInnerSpacing: Dp = 13f.dp,

    val itemTopLabelPaddingBottom: Dp = (-4.5f).dp,

    /** Gap between story items. */
    val itemSpacing: Dp = 0f.dp,

    /**
     * Item background colour.
     * Null = transparent.
     */
    val itemBackgroundColor: Color3? = null,

    val itemBorderColor: Color3? = null,
    val itemBorderWidth: Dp = 0f.dp,
    val itemCornerRadius: Dp = 0f.dp,

    // ── Story item — on-media (image overlays text) ──────────────────────────

    val posterOverlayColor: Color3 = Color3(
        Color2.defaultValue(),
        ColorFactory.fromArgb(0x1A808080)
    ),

    val posterGradientColor: Color3 = Color3(
        Color2.defaultValue(),
        ColorFactory.fromArgbLong(0xFF000000)
    ),
    val posterGradientOpacityStart: Float = 0.20f,
    val posterGradientOpacityEnd: Float = 0.0f,

    // ── Sections ─────────────────────────────────────────────────────────────

    val sectionDivider: RuleToken? = RuleTokenValues.sectionRule,

    val sectionHeader: FontFamilies2 = FontFamilies2.PairedStyleSpec(
        portrait = FontFamilies2.TextUnitValue(
            fontFamily = FontFamilies.labelFamily(),
            fontWeight = p.b.b(),
            fontSize = 16.sp,
            letterSpacing = false,
        ),
        landscape = FontFamilies2.TextUnitValue(
            fontFamily = FontFamilies.labelFamily(),
            fontWeight = p.b.b(),
            fontSize = 14.sp,
            letterSpacing = false,
        ),
    ),
    val sectionHeaderColor: Color3 = AppTheme2.swatch01,
    val sectionHeaderPaddingTop: Dp = 10f.dp,
    val sectionHeaderPaddingBottom: Dp = 0f.dp,
    val sectionSpacing: Dp = Dimens.contentSpacing(),

    val onMediaTopLabelColor: Color3 = AppTheme2.swatch01,
    val onMediaHeadlineColor: Color3 = AppTheme2.swatch01,
    val onMediaSummaryColor: Color3 = AppTheme2.swatch01,
    val onMediaBylineColor: Color3 = AppTheme2.swatch01,
    val onMediaBottomLabelColor: Color3 = AppTheme2.swatch01,

    val onMediaTextShadowColor: Color3 = Color3(
        Color2.defaultValue(),
        ColorFactory.fromArgbLong(0xC9000000)
    ),

    val buttonHeight: ButtonSize = ButtonSize.Compact,
    val iconButtonHeight: LayoutMode = LayoutMode.CompactMode,
    val iconButtonWeight: DialogScrimMode = DialogScrimMode.Light,
    val textButtonHeight: ButtonSize = ButtonSize.Compact
)
