/*
 * Holds one set of display attributes read from JSON, covering margins, padding, text settings,
 * colors, divider lines and carousel spacing. Colors, fonts, alignments and variants stay as raw
 * strings and sizes as Float values, so any parsing or unit conversion happens wherever a Style is
 * used. Every attribute is optional except type, so one class can describe many kinds of element,
 * each filling in only the fields it needs.
 */
package com.peltador.android.home.ui.styles

import com.squareup.moshi.JsonClass

/**
 * Moshi creates a generated adapter for this class rather than using reflection. Any key missing
 * from the JSON keeps its null default. A missing or null type makes parsing fail with a
 * JsonDataException, because that parameter is non-null and has no default. Unknown keys are
 * skipped. As a data class, two styles holding the same values compare equal, and copy can derive
 * a variant by changing only some fields.
 */
@JsonClass(generateAdapter = true)
data class Style(
    val marginTop: Float? = null,
    val marginBottom: Float? = null,
    val marginLeft: Float? = null,
    val marginRight: Float? = null,
    val verticalStackTopMarginAdjustment: Float? = null,
    val verticalStackBottomMarginAdjustment: Float? = null,

    val viewedColor: String? = null,

    val alignment: String? = null,
    val basedOn: String? = null,
    val font: String? = null,
    val size: Float? = null,
    val color: String? = null,
    val letterSpacing: Float? = null,
    val lineHeight: Float? = null,
    val textTransform: String? = null,
    val paragraphSpacing: Float? = null,

    val itemDividerColor: String? = null,
    val itemDividerThickness: Float? = null,
    val topDividerColor: String? = null,
    val topDividerThickness: Float? = null,
    val topDividerVariant: String? = null,
    val topDividerGap: Float? = null,
    val topDividerFullSpan: Boolean? = null,
    val gutterDividerColor: String? = null,
    val gutterDividerThickness: Float? = null,

    val type: String,

    val backgroundColor: String? = null,

    val headerBottomDividerColor: String? = null,
    val headerBottomDividerThickness: Float? = null,

    val bulletCharacter: String? = null,
    val bulletIndent: Float? = null,

    val footerTextSpace: Float? = null,
    val footerButtonSpace: Float? = null,
    val footerButtonColor: String? = null,

    val gapDividerColor: String? = null,
    val gapDividerThickness: Float? = null,
    val gapBackgroundColor: String? = null,
    val gapHeight: Float? = null,

    val maximumWidth: Float? = null,
    val featureDividerColor: String? = null,
    val featureDividerThickness: Float? = null,
    val featureDividerLength: Float? = null,
    val height: Float? = null,
    val horizontalPosition: String? = null,

    val videoTitle: String? = null,

    val itemDividerFullSpan: Boolean? = null,

    val advertisementDividerThickness: Float? = null,
    val advertisementDividerGap: Float? = null,
    val advertisementDividerColor: String? = null,
    val advertisementDividerVariant: String? = null,

    val titleDisclosureIndicatorSpace: Float? = null,
    val mediaTypeIndicatorHeight: Float? = null,
    val mediaTypeIndicatorInset: Float? = null,

    val sideMarginColor: String? = null,

    val cornerRadius: Float? = null,
    val paddingTop: Float? = null,
    val paddingBottom: Float? = null,
    val paddingLeft: Float? = null,
    val paddingRight: Float? = null,

    val bannerDividerColor: String? = null,
    val bannerDividerThickness: Float? = null,
    val bannerDividerLength: Float? = null,
    val bannerDividerAlignment: String? = null,

    val carouselItemDividerColor: String? = null,
    val carouselItemDividerThickness: Float? = null,
    val carouselInset: Float? = null,
    val carouselItemSpacing: Float? = null,
    val carouselRowSpacing: Float? = null,
    val showMoreButton: Boolean? = null,
)
