/*
 * Turns one parsed JSON style entry into a Style value, choosing the Android-specific value of
 * each setting when one is given. Moshi reads the JSON into StyleIntermediate through a generated
 * adapter. For most settings it fills two properties: one from the plain key, and one from a
 * second key with the same name plus an ":android" suffix. toStyle then collapses every such pair
 * into a single value and passes the results to the Style constructor in one call. The class holds
 * only read-only properties, so toStyle builds a new Style from the same inputs each time it is
 * called.
 */
package com.peltador.android.home.ui.styles.parsing

import com.peltador.android.home.ui.styles.Style
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleIntermediate(
    val marginTop: Float?,
    @Json(name = "marginTop:android") val marginTopAndroid: Float?,

    val marginBottom: Float?,
    @Json(name = "marginBottom:android") val marginBottomAndroid: Float?,

    val marginLeft: Float?,
    @Json(name = "marginLeft:android") val marginLeftAndroid: Float?,

    val marginRight: Float?,
    @Json(name = "marginRight:android") val marginRightAndroid: Float?,

    val verticalStackTopMarginAdjustment: Float?,
    @Json(name = "verticalStackTopMarginAdjustment:android") val verticalStackTopMarginAdjustmentAndroid: Float?,

    val verticalStackBottomMarginAdjustment: Float?,
    @Json(name = "verticalStackBottomMarginAdjustment:android") val verticalStackBottomMarginAdjustmentAndroid: Float?,

    val viewedColor: String?,
    @Json(name = "viewedColor:android") val viewedColorAndroid: String?,

    val alignment: String?,
    @Json(name = "alignment:android") val alignmentAndroid: String?,

    val basedOn: String?,

    val font: String?,
    @Json(name = "font:android") val fontAndroid: String?,

    val size: Float?,
    @Json(name = "size:android") val sizeAndroid: Float?,

    val color: String?,
    @Json(name = "color:android") val colorAndroid: String?,

    val letterSpacing: Float?,
    @Json(name = "letterSpacing:android") val letterSpacingAndroid: Float?,

    val lineHeight: Float?,
    @Json(name = "lineHeight:android") val lineHeightAndroid: Float?,

    val textTransform: String?,
    @Json(name = "textTransform:android") val textTransformAndroid: String?,

    val paragraphSpacing: Float?,
    @Json(name = "paragraphSpacing:android") val paragraphSpacingAndroid: Float?,

    val itemDividerColor: String?,
    @Json(name = "itemDividerColor:android") val itemDividerColorAndroid: String?,

    val itemDividerThickness: Float?,
    @Json(name = "itemDividerThickness:android") val itemDividerThicknessAndroid: Float?,

    val topDividerColor: String?,
    @Json(name = "topDividerColor:android") val topDividerColorAndroid: String?,

    val topDividerThickness: Float?,
    @Json(name = "topDividerThickness:android") val topDividerThicknessAndroid: Float?,

    val topDividerVariant: String?,
    @Json(name = "topDividerVariant:android") val topDividerVariantAndroid: String?,

    val topDividerGap: Float?,
    @Json(name = "topDividerGap:android") val topDividerGapAndroid: Float?,

    val topDividerFullSpan: Boolean?,
    @Json(name = "topDividerFullSpan:android") val topDividerFullSpanAndroid: Boolean?,

    val gutterDividerColor: String?,
    @Json(name = "gutterDividerColor:android") val gutterDividerColorAndroid: String?,

    val gutterDividerThickness: Float?,
    @Json(name = "gutterDividerThickness:android") val gutterDividerThicknessAndroid: Float?,

    val gapDividerColor: String?,
    @Json(name = "gapDividerColor:android") val gapDividerColorAndroid: String?,

    val gapDividerThickness: Float?,
    @Json(name = "gapDividerThickness:android") val gapDividerThicknessAndroid: Float?,

    val gapBackgroundColor: String?,
    @Json(name = "gapBackgroundColor:android") val gapBackgroundColorAndroid: String?,

    val gapHeight: Float?,
    @Json(name = "gapHeight:android") val gapHeightAndroid: Float?,

    val type: String,

    val backgroundColor: String?,
    @Json(name = "backgroundColor:android") val backgroundColorAndroid: String?,

    val headerBottomDividerColor: String?,
    @Json(name = "headerBottomDividerColor:android") val headerBottomDividerColorAndroid: String?,

    val headerBottomDividerThickness: Float?,
    @Json(name = "headerBottomDividerThickness:android") val headerBottomDividerThicknessAndroid: Float?,

    val bulletCharacter: String?,
    @Json(name = "bulletCharacter:android") val bulletCharacterAndroid: String?,

    val bulletIndent: Float?,
    @Json(name = "bulletIndent:android") val bulletIndentAndroid: Float?,

    val footerTextSpace: Float?,
    @Json(name = "footerTextSpace:android") val footerTextSpaceAndroid: Float?,

    val footerButtonSpace: Float?,
    @Json(name = "footerButtonSpace:android") val footerButtonSpaceAndroid: Float?,

    val footerButtonColor: String?,
    @Json(name = "footerButtonColor:android") val footerButtonColorAndroid: String?,

    val maximumWidth: Float?,
    @Json(name = "maximumWidth:android") val maximumWidthAndroid: Float?,

    val featureDividerColor: String?,
    @Json(name = "featureDividerColor:android") val featureDividerColorAndroid: String?,

    val featureDividerThickness: Float?,
    @Json(name = "featureDividerThickness:android") val featureDividerThicknessAndroid: Float?,

    val featureDividerLength: Float?,
    @Json(name = "featureDividerLength:android") val featureDividerLengthAndroid: Float?,

    val height: Float?,
    @Json(name = "height:android") val heightAndroid: Float?,

    val horizontalPosition: String?,
    @Json(name = "horizontalPosition:android") val horizontalPositionAndroid: String?,

    val videoTitle: String?,
    @Json(name = "videoTitle:android") val videoTitleAndroid: String?,

    val itemDividerFullSpan: Boolean?,
    @Json(name = "itemDividerFullSpan:android") val itemDividerFullSpanAndroid: Boolean?,

    val advertisementDividerThickness: Float?,
    @Json(name = "advertisementDividerThickness:android") val advertisementDividerThicknessAndroid: Float?,

    val advertisementDividerGap: Float?,
    @Json(name = "advertisementDividerGap:android") val advertisementDividerGapAndroid: Float?,

    val advertisementDividerColor: String?,
    @Json(name = "advertisementDividerColor:android") val advertisementDividerColorAndroid: String?,

    val advertisementDividerVariant: String?,
    @Json(name = "advertisementDividerVariant:android") val advertisementDividerVariantAndroid: String?,

    val titleDisclosureIndicatorSpace: Float?,
    @Json(name = "titleDisclosureIndicatorSpace:android") val titleDisclosureIndicatorSpaceAndroid: Float?,

    val mediaTypeIndicatorHeight: Float?,
    @Json(name = "mediaTypeIndicatorHeight:android") val mediaTypeIndicatorHeightAndroid: Float?,

    val mediaTypeIndicatorInset: Float?,
    @Json(name = "mediaTypeIndicatorInset:android") val mediaTypeIndicatorInsetAndroid: Float?,

    val sideMarginColor: String?,
    @Json(name = "sideMarginColor:android") val sideMarginColorAndroid: String?,

    val cornerRadius: Float?,
    @Json(name = "cornerRadius:android") val cornerRadiusAndroid: Float?,

    val paddingTop: Float?,
    @Json(name = "paddingTop:android") val paddingTopAndroid: Float?,

    val paddingBottom: Float?,
    @Json(name = "paddingBottom:android") val paddingBottomAndroid: Float?,

    val paddingLeft: Float?,
    @Json(name = "paddingLeft:android") val paddingLeftAndroid: Float?,

    val paddingRight: Float?,
    @Json(name = "paddingRight:android") val paddingRightAndroid: Float?,

    // Banner divider keys (optional)
    val bannerDividerColor: String? = null,
    @Json(name = "bannerDividerColor:android") val bannerDividerColorAndroid: String? = null,

    val bannerDividerThickness: Float? = null,
    @Json(name = "bannerDividerThickness:android") val bannerDividerThicknessAndroid: Float? = null,

    val bannerDividerLength: Float? = null,
    @Json(name = "bannerDividerLength:android") val bannerDividerLengthAndroid: Float? = null,

    val bannerDividerAlignment: String? = null,
    @Json(name = "bannerDividerAlignment:android") val bannerDividerAlignmentAndroid: String? = null,

    // Carousel keys (optional)
    val carouselItemDividerColor: String? = null,
    @Json(name = "carouselItemDividerColor:android") val carouselItemDividerColorAndroid: String? = null,

    val carouselItemDividerThickness: Float? = null,
    @Json(name = "carouselItemDividerThickness:android") val carouselItemDividerThicknessAndroid: Float? = null,

    val carouselInset: Float? = null,
    @Json(name = "carouselInset:android") val carouselInsetAndroid: Float? = null,

    val carouselItemSpacing: Float? = null,
    @Json(name = "carouselItemSpacing:android") val carouselItemSpacingAndroid: Float? = null,

    val carouselRowSpacing: Float? = null,
    @Json(name = "carouselRowSpacing:android") val carouselRowSpacingAndroid: Float? = null,

    val showMoreButton: Boolean? = null,
    @Json(name = "showMoreButton:android") val showMoreButtonAndroid: Boolean? = null
) {
    // Resolves each pair with the Elvis operator, so the Android value wins whenever it is
    // non-null and the plain value is used otherwise; when both are null, the argument is null.
    // Because only null falls through, a present Android value of 0 or false still overrides. For
    // example, topDividerFullSpan true with topDividerFullSpan:android false yields false, and
    // size 16 with size:android 0 yields 0. A JSON null on the Android key looks the same as a
    // missing key, so it falls back to the plain value rather than clearing it. basedOn and type
    // are passed through unchanged.
    fun toStyle(): Style {
        // Arguments are positional, so each one lands in the Style constructor parameter at the
        // same index, and their sequence here differs from the property order above. For example,
        // the gap divider values come after the footer values, and type sits right after the
        // gutter divider pair. Many neighbouring arguments share a type, such as the Float
        // thickness, gap, length and spacing values, so swapping two of them would still compile
        // but put a value in the wrong slot. Adding a setting therefore means adding the property
        // pair with its ":android" @Json name, plus an argument at the matching position in Style.
        return Style(
            marginTopAndroid ?: marginTop,
            marginBottomAndroid ?: marginBottom,
            marginLeftAndroid ?: marginLeft,
            marginRightAndroid ?: marginRight,
            verticalStackTopMarginAdjustmentAndroid ?: verticalStackTopMarginAdjustment,
            verticalStackBottomMarginAdjustmentAndroid ?: verticalStackBottomMarginAdjustment,
            viewedColorAndroid ?: viewedColor,
            alignmentAndroid ?: alignment,
            basedOn,
            fontAndroid ?: font,
            sizeAndroid ?: size,
            colorAndroid ?: color,
            letterSpacingAndroid ?: letterSpacing,
            lineHeightAndroid ?: lineHeight,
            textTransformAndroid ?: textTransform,
            paragraphSpacingAndroid ?: paragraphSpacing,
            itemDividerColorAndroid ?: itemDividerColor,
            itemDividerThicknessAndroid ?: itemDividerThickness,
            topDividerColorAndroid ?: topDividerColor,
            topDividerThicknessAndroid ?: topDividerThickness,
            topDividerVariantAndroid ?: topDividerVariant,
            topDividerGapAndroid ?: topDividerGap,
            topDividerFullSpanAndroid ?: topDividerFullSpan,
            gutterDividerColorAndroid ?: gutterDividerColor,
            gutterDividerThicknessAndroid ?: gutterDividerThickness,
            type,
            backgroundColorAndroid ?: backgroundColor,
            headerBottomDividerColorAndroid ?: headerBottomDividerColor,
            headerBottomDividerThicknessAndroid ?: headerBottomDividerThickness,
            bulletCharacterAndroid ?: bulletCharacter,
            bulletIndentAndroid ?: bulletIndent,
            footerTextSpaceAndroid ?: footerTextSpace,
            footerButtonSpaceAndroid ?: footerButtonSpace,
            footerButtonColorAndroid ?: footerButtonColor,
            gapDividerColorAndroid ?: gapDividerColor,
            gapDividerThicknessAndroid ?: gapDividerThickness,
            gapBackgroundColorAndroid ?: gapBackgroundColor,
            gapHeightAndroid ?: gapHeight,
            maximumWidthAndroid ?: maximumWidth,
            featureDividerColorAndroid ?: featureDividerColor,
            featureDividerThicknessAndroid ?: featureDividerThickness,
            featureDividerLengthAndroid ?: featureDividerLength,
            heightAndroid ?: height,
            horizontalPositionAndroid ?: horizontalPosition,
            videoTitleAndroid ?: videoTitle,
            itemDividerFullSpanAndroid ?: itemDividerFullSpan,
            advertisementDividerThicknessAndroid ?: advertisementDividerThickness,
            advertisementDividerGapAndroid ?: advertisementDividerGap,
            advertisementDividerColorAndroid ?: advertisementDividerColor,
            advertisementDividerVariantAndroid ?: advertisementDividerVariant,
            titleDisclosureIndicatorSpaceAndroid ?: titleDisclosureIndicatorSpace,
            mediaTypeIndicatorHeightAndroid ?: mediaTypeIndicatorHeight,
            mediaTypeIndicatorInsetAndroid ?: mediaTypeIndicatorInset,
            sideMarginColorAndroid ?: sideMarginColor,
            cornerRadiusAndroid ?: cornerRadius,
            paddingTopAndroid ?: paddingTop,
            paddingBottomAndroid ?: paddingBottom,
            paddingLeftAndroid ?: paddingLeft,
            paddingRightAndroid ?: paddingRight,
            bannerDividerColorAndroid ?: bannerDividerColor,
            bannerDividerThicknessAndroid ?: bannerDividerThickness,
            bannerDividerLengthAndroid ?: bannerDividerLength,
            bannerDividerAlignmentAndroid ?: bannerDividerAlignment,
            carouselItemDividerColorAndroid ?: carouselItemDividerColor,
            carouselItemDividerThicknessAndroid ?: carouselItemDividerThickness,
            carouselInsetAndroid ?: carouselInset,
            carouselItemSpacingAndroid ?: carouselItemSpacing,
            carouselRowSpacingAndroid ?: carouselRowSpacing,
            showMoreButtonAndroid ?: showMoreButton
        )
    }
}
