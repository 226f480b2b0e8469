/*
 * Holds fixed dimension values that screens read for padding, gaps, sizes, corners and strokes, in
 * one stateless singleton. Most values are stored Dp properties; some are getters that reread
 * another property, and many functions return either a property or a literal of their own.
 * Function and property forms are separate definitions, so a name can have twins with different
 * values (smallSpacing() is 4 dp, the property smallSpacing is 8 dp). A changed number carries
 * over to a twin only when one reads the other.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing, size and corner tokens of the design system, in dp on a 4 dp grid. Kotlin reads them as
 * [Dp]; Java reads the same values as floats through `SpacingTokens.INSTANCE.getX()` (or the static
 * handles [tokens], [instance], [DEFAULT] and [Default]).
 */
object SpacingTokens {
    /** Static handles on this object, for callers that reach the tokens through a field. */
    @JvmField
    val tokens: SpacingTokens = this

    /**
     * This is another reference to the same singleton, so a token read through instance, tokens,
     * DEFAULT or Default gives the same value.
     */
    @JvmField
    val instance: SpacingTokens = this

    @JvmField
    val DEFAULT: SpacingTokens = this

    /**
     * Differs from DEFAULT only in case; Java sees the two as separate static fields.
     */
    @JvmField
    val Default: SpacingTokens = this

    /** Divider thickness as a plain dp number, for converting to pixels by hand. */
    val dividerDp: Float = 1f

    /** Subtitle text size as a plain dp number, for converting to pixels by hand. */
    val subtitleDp: Float = 14f

    /** Height of the widget title bar's logo (30 dp) as a plain dp number, for converting to pixels by hand. */
    val titleDp: Float = 30f


    /**
     * Reads gap(), so it gives 8 dp and follows any change to gap().
     */
    @JvmName("gapDp")
    fun gapDp(): Dp = gap()

    /**
     * Takes two steps: iconSize() returns the iconSize property, 24 dp.
     */
    @JvmName("iconDp")
    fun iconDp(): Dp = iconSize()

    /** Padding on all four sides of a content block. */
    fun defaultPadding(): PaddingValues = PaddingValues(padding())

    /** Resting elevation of a content surface. */
    @JvmName("defaultHeight")
    fun defaultHeight(): Dp = 1.dp

    @get:JvmName("getAccentSpacing")
    val accentSpacing: Dp = 4.dp

    @get:JvmName("getBaseSpacing")
    val baseSpacing: Dp = 8.dp

    @get:JvmName("getBlockSpacing")
    val blockSpacing: Dp = 24.dp

    @get:JvmName("getBorderWidth")
    val borderWidth: Dp = 1.dp

    @get:JvmName("getButtonSize")
    val buttonSize: Dp = 48.dp

    /**
     * The Kotlin name is capitalised, but the Java getter is still getButtonTop. buttonTopPadding
     * holds the same 24 dp as a separate value.
     */
    @get:JvmName("getButtonTop")
    val ButtonTop: Dp = 24.dp

    @get:JvmName("getButtonTopPadding")
    val buttonTopPadding: Dp = 24.dp

    @get:JvmName("getCardCorner")
    val cardCorner: Dp = 8.dp

    @get:JvmName("getCardSpacing")
    val cardSpacing: Dp = 12.dp

    @get:JvmName("getCommentIconSize")
    val commentIconSize: Dp = 16.dp

    @get:JvmName("getCompactBlockSpacing")
    val compactBlockSpacing: Dp = 16.dp

    @get:JvmName("getCompactSectionSpacing")
    val compactSectionSpacing: Dp = 24.dp

    @get:JvmName("getContentHorizontal")
    val contentHorizontal: Dp = 16.dp

    @get:JvmName("getContentPadding")
    val contentPadding: Dp = 16.dp

    @get:JvmName("getContentSpacing")
    val contentSpacing: Dp = 8.dp

    @get:JvmName("getCornerRadius")
    val cornerRadius: Dp = 8.dp

    @get:JvmName("getCtaSpacing")
    val ctaSpacing: Dp = 16.dp

    /**
     * This is 12 dp, while Spacing.defaultSpacing is 16 dp; the two objects share no values.
     */
    @get:JvmName("getDefaultSpacing")
    val defaultSpacing: Dp = 12.dp

    @get:JvmName("getDividerPadding")
    val dividerPadding: Dp = 16.dp

    @get:JvmName("getDividerThickness")
    val dividerThickness: Dp = 1.dp

    /**
     * Kotlin code reads this as SpacingTokens.Edge, with the capital; Spacing.edge is a separate
     * 16 dp value.
     */
    @get:JvmName("getEdge")
    val Edge: Dp = 16.dp

    @get:JvmName("getExtraLarge")
    val extraLarge: Dp = 32.dp

    @get:JvmName("getExtraSmall")
    val extraSmall: Dp = 4.dp

    @get:JvmName("getFirstItemSpacing")
    val firstItemSpacing: Dp = 8.dp

    @get:JvmName("getFooterTopPadding")
    val footerTopPadding: Dp = 24.dp

    @get:JvmName("getFooterTopSpacing")
    val footerTopSpacing: Dp = 24.dp

    @get:JvmName("getHairline")
    val hairline: Dp = 1.dp

    @get:JvmName("getHeaderHeight")
    val headerHeight: Dp = 56.dp

    @get:JvmName("getHeaderSpacerHeight")
    val headerSpacerHeight: Dp = 16.dp

    @get:JvmName("getHeaderSpacing")
    val headerSpacing: Dp = 8.dp

    @get:JvmName("getHorizontalInset")
    val horizontalInset: Dp = 16.dp

    @get:JvmName("getHorizontalPadding")
    val horizontalPadding: Dp = 16.dp

    @get:JvmName("getHorizontalSpacing")
    val horizontalSpacing: Dp = 8.dp

    @get:JvmName("getHuge")
    val huge: Dp = 48.dp

    @get:JvmName("getIconButtonSize")
    val iconButtonSize: Dp = 48.dp

    @get:JvmName("getIconSize")
    val iconSize: Dp = 24.dp

    @get:JvmName("getIconTextGap")
    val iconTextGap: Dp = 8.dp

    @get:JvmName("getImageTitleGap")
    val imageTitleGap: Dp = 8.dp

    @get:JvmName("getItemGap")
    val itemGap: Dp = 8.dp

    @get:JvmName("getItemSpacing")
    val itemSpacing: Dp = 16.dp

    @get:JvmName("getLabelSpacing")
    val labelSpacing: Dp = 4.dp

    @get:JvmName("getLarge")
    val large: Dp = 24.dp

    @get:JvmName("getListMargin")
    val listMargin: Dp = 16.dp

    @get:JvmName("getLoadingIndicatorSize")
    val loadingIndicatorSize: Dp = 24.dp

    @get:JvmName("getLoadingIndicatorStrokeWidth")
    val loadingIndicatorStrokeWidth: Dp = 2.dp

    @get:JvmName("getMedium")
    val medium: Dp = 16.dp

    @get:JvmName("getMessageCornerRadius")
    val messageCornerRadius: Dp = 8.dp

    @get:JvmName("getMessageHorizontalPadding")
    val messageHorizontalPadding: Dp = 16.dp

    @get:JvmName("getMessageInnerPadding")
    val messageInnerPadding: Dp = 12.dp

    @get:JvmName("getMessageTopPadding")
    val messageTopPadding: Dp = 8.dp

    @get:JvmName("getMinHeight")
    val minHeight: Dp = 48.dp

    /**
     * Read only through padding(), which defaultPadding() and footerBottomPadding both call.
     */
    @get:JvmName("getPadding")
    val padding: Dp = 16.dp

    @get:JvmName("getPanelPadding")
    val panelPadding: Dp = 16.dp

    @get:JvmName("getParagraphSpacing")
    val paragraphSpacing: Dp = 12.dp

    @get:JvmName("getPillCornerRadius")
    val pillCornerRadius: Dp = 16.dp

    @get:JvmName("getPillHorizontalPadding")
    val pillHorizontalPadding: Dp = 12.dp

    @get:JvmName("getRegular")
    val regular: Dp = 16.dp

    @get:JvmName("getRowSpacing")
    val rowSpacing: Dp = 8.dp

    @get:JvmName("getScreenTopPadding")
    val screenTopPadding: Dp = 16.dp

    /**
     * The property SectionGap and the function sectionGap() both give 32 dp, but the function
     * returns its own literal, so changing one leaves the other as it is.
     */
    @get:JvmName("getSectionGap")
    val SectionGap: Dp = 32.dp

    @get:JvmName("getSectionSpacing")
    val sectionSpacing: Dp = 32.dp

    @get:JvmName("getSize")
    val size: Dp = 24.dp

    @get:JvmName("getSmall")
    val small: Dp = 8.dp

    @get:JvmName("getSmallMedium")
    val smallMedium: Dp = 12.dp

    @get:JvmName("getSpacerSize")
    val spacerSize: Dp = 8.dp

    @get:JvmName("getSpacing")
    val spacing: Dp = 8.dp

    /**
     * On the numbered scale, spacingN holds N × 4 dp and _5 means a half step, so spacing0_5 is
     * 0.5 × 4 = 2 dp and spacing2_5 is 10 dp.
     */
    @get:JvmName("getSpacing0_5")
    val spacing0_5: Dp = 2.dp

    @get:JvmName("getSpacing1")
    val spacing1: Dp = 4.dp

    /**
     * This one is off the numbered scale: it holds 16 dp, not 16 × 4. spacing4 holds the same 16
     * dp.
     */
    @get:JvmName("getSpacing16")
    val spacing16: Dp = 16.dp

    @get:JvmName("getSpacing1_5")
    val spacing1_5: Dp = 6.dp

    @get:JvmName("getSpacing2")
    val spacing2: Dp = 8.dp

    @get:JvmName("getSpacing2_5")
    val spacing2_5: Dp = 10.dp

    @get:JvmName("getSpacing3")
    val spacing3: Dp = 12.dp

    @get:JvmName("getSpacing4")
    val spacing4: Dp = 16.dp

    @get:JvmName("getSpacing5")
    val spacing5: Dp = 20.dp

    @get:JvmName("getSpacing6")
    val spacing6: Dp = 24.dp

    @get:JvmName("getSpacing7")
    val spacing7: Dp = 28.dp

    @get:JvmName("getSpacing8")
    val spacing8: Dp = 32.dp

    /**
     * The lettered steps rise by 4 dp each: A is 4, B is 8 and C is 12.
     */
    @get:JvmName("getSpacingA")
    val spacingA: Dp = 4.dp

    @get:JvmName("getSpacingB")
    val spacingB: Dp = 8.dp

    @get:JvmName("getSpacingC")
    val spacingC: Dp = 12.dp

    @get:JvmName("getSpacingLarge")
    val spacingLarge: Dp = 24.dp

    @get:JvmName("getSpacingM")
    val spacingM: Dp = 16.dp

    @get:JvmName("getSpacingMedium")
    val spacingMedium: Dp = 16.dp

    /**
     * At 20 dp it sits between spacingM (16) and spacingLarge (24); spacingMediumLarge holds the
     * same number.
     */
    @get:JvmName("getSpacingMl")
    val spacingMl: Dp = 20.dp

    @get:JvmName("getSpacingS")
    val spacingS: Dp = 8.dp

    /**
     * The smallSpacing property returns this value, so that property is 8 dp.
     */
    @get:JvmName("getSpacingSmall")
    val spacingSmall: Dp = 8.dp
    /** The spacing steps around the small and large ones: 4, 20 and 32 dp. */
    val spacingXSmall: Dp = 4.dp
    val spacingMediumLarge: Dp = 20.dp
    /**
     * Read by largeSpacing. spacing8, spacingXl and xLarge hold the same 32 dp as separate values.
     */
    val spacingXLarge: Dp = 32.dp
    /** The spacing roles of the onboarding notification screens, on the steps above. */
    val largeSpacing: Dp get() = spacingXLarge
    /**
     * This is a getter, not a stored value: it rereads spacingLarge (24 dp) on each access, so it
     * follows any change there.
     */
    val screenHorizontalPadding: Dp get() = spacingLarge
    /**
     * Gives 8 dp through spacingSmall, while the function smallSpacing() returns 4 dp. Kotlin
     * picks the property without parentheses and the function with them.
     */
    val smallSpacing: Dp get() = spacingSmall
    /**
     * Gives 4 dp through spacingXSmall, while Spacing.buttonSpacing is 24 dp.
     */
    val buttonSpacing: Dp get() = spacingXSmall
    val bannerHorizontalPadding: Dp get() = spacingMediumLarge

    /**
     * dividerTopPadding rereads this value, so the thread divider's gap follows any change here.
     */
    @get:JvmName("getSpacingXxs")
    val spacingXxs: Dp = 2.dp
    @get:JvmName("getSpacingXs")
    val spacingXs: Dp = 4.dp
    @get:JvmName("getSpacingL")
    val spacingL: Dp = 24.dp
    @get:JvmName("getSpacingXl")
    val spacingXl: Dp = 32.dp
    /**
     * xxl and xxLarge repeat the same 40 dp as separate values.
     */
    @get:JvmName("getSpacingXxl")
    val spacingXxl: Dp = 40.dp
    /** The share sheet's round buttons: the circle and the column under it with its label. */
    @get:JvmName("getCircleButtonSize")
    val circleButtonSize: Dp = 48.dp
    /**
     * At 72 dp it is 24 dp wider than circleButtonSize.
     */
    @get:JvmName("getCircleButtonWidth")
    val circleButtonWidth: Dp = 72.dp

    /** The gap above the reply-thread divider under a thread's top bar (the same 2 dp). */
    @get:JvmName("getDividerTopPadding")
    val dividerTopPadding: Dp get() = spacingXxs

    @get:JvmName("getStandard")
    val standard: Dp = 16.dp

    @get:JvmName("getStrokeWidth")
    val strokeWidth: Dp = 2.dp

    @get:JvmName("getTextGap")
    val TextGap: Dp = 4.dp

    @get:JvmName("getTextSpacing")
    val textSpacing: Dp = 4.dp

    @get:JvmName("getThumbnailSize")
    val thumbnailSize: Dp = 64.dp

    @get:JvmName("getThumbWidth")
    val thumbWidth: Dp = 4.dp

    @get:JvmName("getTitleSpacing")
    val titleSpacing: Dp = 8.dp

    @get:JvmName("getTopPadding")
    val topPadding: Dp = 16.dp

    @get:JvmName("getTopSpacing")
    val topSpacing: Dp = 8.dp

    @get:JvmName("getTrackHeight")
    val trackHeight: Dp = 4.dp

    @get:JvmName("getValuePropTop")
    val ValuePropTop: Dp = 16.dp

    @get:JvmName("getVerticalPadding")
    val verticalPadding: Dp = 12.dp

    @get:JvmName("getVerticalSpacing")
    val verticalSpacing: Dp = 12.dp

    @get:JvmName("getWideListMargin")
    val wideListMargin: Dp = 32.dp

    @get:JvmName("getXLarge")
    val xLarge: Dp = 32.dp

    @get:JvmName("getXsmall")
    val xsmall: Dp = 4.dp

    @get:JvmName("getXxl")
    val xxl: Dp = 40.dp

    @get:JvmName("getXxLarge")
    val xxLarge: Dp = 40.dp

    /**
     * Function form of the property with the same name. Java calls this as baseSpacing() and the
     * property as getBaseSpacing(); both give 8 dp.
     */
    @JvmName("baseSpacing")
    fun baseSpacing(): Dp = baseSpacing

    /**
     * Literals in these functions are their own numbers, not reads of a property, so editing a
     * property leaves them unchanged.
     */
    @JvmName("betweenTopRowAndErrorBody")
    fun betweenTopRowAndErrorBody(): Dp = 8.dp

    @JvmName("betweenTopRowAndHeadlines")
    fun betweenTopRowAndHeadlines(): Dp = 12.dp

    /**
     * Returns the borderWidth property, 1 dp. The function and the property can share a name
     * because their JVM names differ.
     */
    @JvmName("borderWidth")
    fun borderWidth(): Dp = borderWidth

    @JvmName("bottomBarHorizontalPadding")
    fun bottomBarHorizontalPadding(): Dp = 16.dp

    @JvmName("cardHorizontalPadding")
    fun cardHorizontalPadding(): Dp = 16.dp

    @JvmName("cardVerticalPadding")
    fun cardVerticalPadding(): Dp = 12.dp

    @JvmName("continueBottomPadding")
    fun continueBottomPadding(): Dp = 24.dp

    @JvmName("cornerRadius")
    fun cornerRadius(): Dp = cornerRadius

    @JvmName("dividerSpacing")
    fun dividerSpacing(): Dp = 16.dp

    @JvmName("dividerThickness")
    fun dividerThickness(): Dp = dividerThickness

    @JvmName("gap")
    fun gap(): Dp = 8.dp

    /**
     * This function reads like a getter: Java calls it as getDividerSpacing(), and it returns
     * dividerSpacing(), 16 dp.
     */
    @JvmName("getDividerSpacing")
    fun getDividerSpacing(): Dp = dividerSpacing()

    @JvmName("gridPadding")
    fun gridPadding(): Dp = 16.dp

    /**
     * Returns a literal 16 dp.
     */
    @JvmName("h")
    fun h(): Dp = 16.dp

    @JvmName("horizontalPadding")
    fun horizontalPadding(): Dp = horizontalPadding

    @JvmName("horizontalSpacing")
    fun horizontalSpacing(): Dp = horizontalSpacing

    /**
     * Also returns a literal 16 dp, independent of h().
     */
    @JvmName("i")
    fun i(): Dp = 16.dp

    /**
     * Source of iconDp(); returns the iconSize property, 24 dp.
     */
    @JvmName("iconSize")
    fun iconSize(): Dp = iconSize

    @JvmName("iconSpacing")
    fun iconSpacing(): Dp = 8.dp

    @JvmName("indicatorThickness")
    fun indicatorThickness(): Dp = 2.dp

    @JvmName("itemSpacing")
    fun itemSpacing(): Dp = itemSpacing

    @JvmName("large")
    fun large(): Dp = large

    @JvmName("medium")
    fun medium(): Dp = medium

    /**
     * Reads the padding property on each call, so defaultPadding() builds PaddingValues of 16 dp
     * on every side.
     */
    @JvmName("padding")
    fun padding(): Dp = padding

    /** The space below a screen's footer text: the standard padding. */
    val footerBottomPadding: Dp get() = padding()

    /**
     * Returns a literal 32 dp, separate from SectionGap.
     */
    @JvmName("sectionGap")
    fun sectionGap(): Dp = 32.dp

    @JvmName("seekbarHeight")
    fun seekbarHeight(): Dp = 4.dp

    @JvmName("small")
    fun small(): Dp = small

    /**
     * Returns 4 dp, half of the property smallSpacing, so adding or dropping the parentheses
     * switches between the two.
     */
    @JvmName("smallSpacing")
    fun smallSpacing(): Dp = 4.dp

    @JvmName("spacing")
    fun spacing(): Dp = spacing

    @JvmName("tabPadding")
    fun tabPadding(): Dp = 16.dp

    /**
     * Returns 12 dp, while thumbWidth is 4 dp; trackHeight and seekbarHeight() are also 4 dp.
     */
    @JvmName("thumbSize")
    fun thumbSize(): Dp = 12.dp

    @JvmName("thumbVerticalPadding")
    fun thumbVerticalPadding(): Dp = 8.dp

    @JvmName("timeRowTopPadding")
    fun timeRowTopPadding(): Dp = 4.dp

    /**
     * Returns the topPadding property, 16 dp; topSpacing is a separate 8 dp value.
     */
    @JvmName("topPadding")
    fun topPadding(): Dp = topPadding

    @JvmName("verticalPadding")
    fun verticalPadding(): Dp = verticalPadding

    /**
     * Returns the verticalSpacing property, 12 dp, the same number as verticalPadding.
     */
    @JvmName("verticalSpacing")
    fun verticalSpacing(): Dp = verticalSpacing
}
