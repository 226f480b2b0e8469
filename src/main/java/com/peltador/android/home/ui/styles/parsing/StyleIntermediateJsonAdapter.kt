/*
 * Converts between JSON objects and StyleIntermediate instances through Moshi, reading and writing
 * 136 style keys, most of them in pairs made of a plain name and the same name with an ":android"
 * suffix. fromJson matches each key against a fixed options table and stores the value in a local
 * chosen by its table index. For keys from bannerDividerColor onward it also clears a bit in one
 * of two presence masks. It then builds the object through a reflectively found Kotlin defaults
 * constructor, cached in a volatile field, and passes it the values, five masks and a null marker.
 * toJson writes every property back under the same keys and in the same order.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds the adapters for the four value types it reads and a constructor that is found lazily.
 * Nothing survives between fromJson calls except that constructor, so one instance can serve any
 * number of reads and writes. The moshi argument is used only while the adapter is built, to fetch
 * the nested adapters, and is not kept.
 */
class StyleIntermediateJsonAdapter(moshi: Moshi) : JsonAdapter<StyleIntermediate>() {

    @Volatile
    private var constructorRef: Constructor<StyleIntermediate>? = null

    /**
     * The position of each name is the number selectName returns and the branch it picks in
     * fromJson, so index 0 is marginTop and index 135 is showMoreButton:android. Inserting or
     * removing a name anywhere shifts every later index. Unless the when branches are renumbered
     * to match, values would then go into the wrong local and clear the wrong mask bit. Matching
     * is on the exact key text, so "marginTop" and "marginTop:android" are separate entries. This
     * adapter stores both values side by side and never prefers one over the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "marginTop",
            "marginTop:android",
            "marginBottom",
            "marginBottom:android",
            "marginLeft",
            "marginLeft:android",
            "marginRight",
            "marginRight:android",
            "verticalStackTopMarginAdjustment",
            "verticalStackTopMarginAdjustment:android",
            "verticalStackBottomMarginAdjustment",
            "verticalStackBottomMarginAdjustment:android",
            "viewedColor",
            "viewedColor:android",
            "alignment",
            "alignment:android",
            "basedOn",
            "font",
            "font:android",
            "size",
            "size:android",
            "color",
            "color:android",
            "letterSpacing",
            "letterSpacing:android",
            "lineHeight",
            "lineHeight:android",
            "textTransform",
            "textTransform:android",
            "paragraphSpacing",
            "paragraphSpacing:android",
            "itemDividerColor",
            "itemDividerColor:android",
            "itemDividerThickness",
            "itemDividerThickness:android",
            "topDividerColor",
            "topDividerColor:android",
            "topDividerThickness",
            "topDividerThickness:android",
            "topDividerVariant",
            "topDividerVariant:android",
            "topDividerGap",
            "topDividerGap:android",
            "topDividerFullSpan",
            "topDividerFullSpan:android",
            "gutterDividerColor",
            "gutterDividerColor:android",
            "gutterDividerThickness",
            "gutterDividerThickness:android",
            "gapDividerColor",
            "gapDividerColor:android",
            "gapDividerThickness",
            "gapDividerThickness:android",
            "gapBackgroundColor",
            "gapBackgroundColor:android",
            "gapHeight",
            "gapHeight:android",
            "type",
            "backgroundColor",
            "backgroundColor:android",
            "headerBottomDividerColor",
            "headerBottomDividerColor:android",
            "headerBottomDividerThickness",
            "headerBottomDividerThickness:android",
            "bulletCharacter",
            "bulletCharacter:android",
            "bulletIndent",
            "bulletIndent:android",
            "footerTextSpace",
            "footerTextSpace:android",
            "footerButtonSpace",
            "footerButtonSpace:android",
            "footerButtonColor",
            "footerButtonColor:android",
            "maximumWidth",
            "maximumWidth:android",
            "featureDividerColor",
            "featureDividerColor:android",
            "featureDividerThickness",
            "featureDividerThickness:android",
            "featureDividerLength",
            "featureDividerLength:android",
            "height",
            "height:android",
            "horizontalPosition",
            "horizontalPosition:android",
            "videoTitle",
            "videoTitle:android",
            "itemDividerFullSpan",
            "itemDividerFullSpan:android",
            "advertisementDividerThickness",
            "advertisementDividerThickness:android",
            "advertisementDividerGap",
            "advertisementDividerGap:android",
            "advertisementDividerColor",
            "advertisementDividerColor:android",
            "advertisementDividerVariant",
            "advertisementDividerVariant:android",
            "titleDisclosureIndicatorSpace",
            "titleDisclosureIndicatorSpace:android",
            "mediaTypeIndicatorHeight",
            "mediaTypeIndicatorHeight:android",
            "mediaTypeIndicatorInset",
            "mediaTypeIndicatorInset:android",
            "sideMarginColor",
            "sideMarginColor:android",
            "cornerRadius",
            "cornerRadius:android",
            "paddingTop",
            "paddingTop:android",
            "paddingBottom",
            "paddingBottom:android",
            "paddingLeft",
            "paddingLeft:android",
            "paddingRight",
            "paddingRight:android",
            "bannerDividerColor",
            "bannerDividerColor:android",
            "bannerDividerThickness",
            "bannerDividerThickness:android",
            "bannerDividerLength",
            "bannerDividerLength:android",
            "bannerDividerAlignment",
            "bannerDividerAlignment:android",
            "carouselItemDividerColor",
            "carouselItemDividerColor:android",
            "carouselItemDividerThickness",
            "carouselItemDividerThickness:android",
            "carouselInset",
            "carouselInset:android",
            "carouselItemSpacing",
            "carouselItemSpacing:android",
            "carouselRowSpacing",
            "carouselRowSpacing:android",
            "showMoreButton",
            "showMoreButton:android"
    )

    /**
     * Float::class.javaObjectType asks for the boxed java.lang.Float type, whose adapter can carry
     * a JSON null through as Kotlin null. The name argument does not tie the adapter to marginTop:
     * this one instance reads and writes every Float property in both directions.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "marginTop")

    /**
     * Serves every optional String property. Reading a JSON number through it yields the number's
     * text, so "color": 5 becomes the string "5" rather than an error, because Moshi's string
     * reading accepts numeric tokens.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "viewedColor")

    /**
     * Boxed Boolean adapter shared by the six boolean keys: topDividerFullSpan,
     * itemDividerFullSpan and showMoreButton, plus their :android forms. It accepts only the
     * literals true, false and null, so a quoted "true" fails the whole parse.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "topDividerFullSpan")

    /**
     * Requested for the same String class as nullableStringAdapter, but declared non-null for the
     * required type key. Its fromJson can still return null when the JSON value is null. That is
     * why the type branch in fromJson checks the result itself instead of relying on the declared
     * type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Expects the reader to sit at the start of one JSON object and consumes all of it, including
     * keys it does not know. Values go into locals first because the object can only be built once
     * every key has been seen. Construction goes through reflection so that the presence masks can
     * decide, per parameter, between a read value and a declared default. A malformed or mistyped
     * value, a null or missing type, or a reflection failure aborts the call with an exception,
     * and no partial object is returned.
     */
    override fun fromJson(reader: JsonReader): StyleIntermediate {
        // Throws if the next token is not an object, including a bare JSON null. This method has
        // no null path of its own, so callers that expect nullable input need nullSafe() around
        // the adapter.
        reader.beginObject()
        // A cleared bit marks a parameter that was read and so must not take its default value.
        var mask3 = -1
        // Second presence mask, covering constructor parameters 128 to 159. Only bits 0 to 7
        // belong to real parameters, carouselInset through showMoreButton:android, and the higher
        // bits are never cleared. When no carousel or showMore keys are present, it reaches
        // construction as -1, with all bits set.
        var mask4 = -1
        // Every value starts as null. Keys before bannerDividerColor have no separate presence
        // record, so a missing key and a key given as JSON null leave the same null here and reach
        // the constructor the same way.
        var marginTop: Float? = null
        var marginTopAndroid: Float? = null
        var marginBottom: Float? = null
        var marginBottomAndroid: Float? = null
        var marginLeft: Float? = null
        var marginLeftAndroid: Float? = null
        var marginRight: Float? = null
        var marginRightAndroid: Float? = null
        var verticalStackTopMarginAdjustment: Float? = null
        var verticalStackTopMarginAdjustmentAndroid: Float? = null
        var verticalStackBottomMarginAdjustment: Float? = null
        var verticalStackBottomMarginAdjustmentAndroid: Float? = null
        var viewedColor: String? = null
        var viewedColorAndroid: String? = null
        var alignment: String? = null
        var alignmentAndroid: String? = null
        var basedOn: String? = null
        var font: String? = null
        var fontAndroid: String? = null
        var size: Float? = null
        var sizeAndroid: Float? = null
        var color: String? = null
        var colorAndroid: String? = null
        var letterSpacing: Float? = null
        var letterSpacingAndroid: Float? = null
        var lineHeight: Float? = null
        var lineHeightAndroid: Float? = null
        var textTransform: String? = null
        var textTransformAndroid: String? = null
        var paragraphSpacing: Float? = null
        var paragraphSpacingAndroid: Float? = null
        var itemDividerColor: String? = null
        var itemDividerColorAndroid: String? = null
        var itemDividerThickness: Float? = null
        var itemDividerThicknessAndroid: Float? = null
        var topDividerColor: String? = null
        var topDividerColorAndroid: String? = null
        var topDividerThickness: Float? = null
        var topDividerThicknessAndroid: Float? = null
        var topDividerVariant: String? = null
        var topDividerVariantAndroid: String? = null
        var topDividerGap: Float? = null
        var topDividerGapAndroid: Float? = null
        var topDividerFullSpan: Boolean? = null
        var topDividerFullSpanAndroid: Boolean? = null
        var gutterDividerColor: String? = null
        var gutterDividerColorAndroid: String? = null
        var gutterDividerThickness: Float? = null
        var gutterDividerThicknessAndroid: Float? = null
        var gapDividerColor: String? = null
        var gapDividerColorAndroid: String? = null
        var gapDividerThickness: Float? = null
        var gapDividerThicknessAndroid: Float? = null
        var gapBackgroundColor: String? = null
        var gapBackgroundColorAndroid: String? = null
        var gapHeight: Float? = null
        var gapHeightAndroid: Float? = null
        // The only value the parse insists on. It must be present and non-null, which is checked
        // once when the key is read and again at construction.
        var type: String? = null
        var backgroundColor: String? = null
        var backgroundColorAndroid: String? = null
        var headerBottomDividerColor: String? = null
        var headerBottomDividerColorAndroid: String? = null
        var headerBottomDividerThickness: Float? = null
        var headerBottomDividerThicknessAndroid: Float? = null
        var bulletCharacter: String? = null
        var bulletCharacterAndroid: String? = null
        var bulletIndent: Float? = null
        var bulletIndentAndroid: Float? = null
        var footerTextSpace: Float? = null
        var footerTextSpaceAndroid: Float? = null
        var footerButtonSpace: Float? = null
        var footerButtonSpaceAndroid: Float? = null
        var footerButtonColor: String? = null
        var footerButtonColorAndroid: String? = null
        var maximumWidth: Float? = null
        var maximumWidthAndroid: Float? = null
        var featureDividerColor: String? = null
        var featureDividerColorAndroid: String? = null
        var featureDividerThickness: Float? = null
        var featureDividerThicknessAndroid: Float? = null
        var featureDividerLength: Float? = null
        var featureDividerLengthAndroid: Float? = null
        var height: Float? = null
        var heightAndroid: Float? = null
        var horizontalPosition: String? = null
        var horizontalPositionAndroid: String? = null
        var videoTitle: String? = null
        var videoTitleAndroid: String? = null
        var itemDividerFullSpan: Boolean? = null
        var itemDividerFullSpanAndroid: Boolean? = null
        var advertisementDividerThickness: Float? = null
        var advertisementDividerThicknessAndroid: Float? = null
        var advertisementDividerGap: Float? = null
        var advertisementDividerGapAndroid: Float? = null
        var advertisementDividerColor: String? = null
        var advertisementDividerColorAndroid: String? = null
        var advertisementDividerVariant: String? = null
        var advertisementDividerVariantAndroid: String? = null
        var titleDisclosureIndicatorSpace: Float? = null
        var titleDisclosureIndicatorSpaceAndroid: Float? = null
        var mediaTypeIndicatorHeight: Float? = null
        var mediaTypeIndicatorHeightAndroid: Float? = null
        var mediaTypeIndicatorInset: Float? = null
        var mediaTypeIndicatorInsetAndroid: Float? = null
        var sideMarginColor: String? = null
        var sideMarginColorAndroid: String? = null
        var cornerRadius: Float? = null
        var cornerRadiusAndroid: Float? = null
        var paddingTop: Float? = null
        var paddingTopAndroid: Float? = null
        var paddingBottom: Float? = null
        var paddingBottomAndroid: Float? = null
        var paddingLeft: Float? = null
        var paddingLeftAndroid: Float? = null
        var paddingRight: Float? = null
        var paddingRightAndroid: Float? = null
        // From bannerDividerColor on, each local has a matching mask bit. For these, a null with
        // its bit still set means the key was absent, while a null with its bit cleared means the
        // JSON held an explicit null.
        var bannerDividerColor: String? = null
        var bannerDividerColorAndroid: String? = null
        var bannerDividerThickness: Float? = null
        var bannerDividerThicknessAndroid: Float? = null
        var bannerDividerLength: Float? = null
        var bannerDividerLengthAndroid: Float? = null
        var bannerDividerAlignment: String? = null
        var bannerDividerAlignmentAndroid: String? = null
        var carouselItemDividerColor: String? = null
        var carouselItemDividerColorAndroid: String? = null
        var carouselItemDividerThickness: Float? = null
        var carouselItemDividerThicknessAndroid: Float? = null
        var carouselInset: Float? = null
        var carouselInsetAndroid: Float? = null
        var carouselItemSpacing: Float? = null
        var carouselItemSpacingAndroid: Float? = null
        var carouselRowSpacing: Float? = null
        var carouselRowSpacingAndroid: Float? = null
        var showMoreButton: Boolean? = null
        var showMoreButtonAndroid: Boolean? = null
        // Runs once per key until the closing brace. Keys may come in any order. A key that
        // appears twice is read twice, and the later value replaces the earlier one; its mask bit,
        // already cleared, stays cleared.
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index. For a
            // key not in the table it returns -1 and leaves the name unread, which the -1 branch
            // must deal with before the value can be reached.
            when (reader.selectName(options)) {
                // Plain branches just store what the adapter returns. The float adapter reads
                // numbers, including numeric strings, and throws on anything else. It also rejects
                // a value that becomes infinite as a Float, so 1e40 fails in a non-lenient reader
                // even though it is a valid JSON number.
                0 -> marginTop = nullableFloatAdapter.fromJson(reader)
                // The :android key fills its own local. Nothing here copies or falls back between
                // marginTop and marginTop:android, so a document that sets only one of them leaves
                // the other null.
                1 -> marginTopAndroid = nullableFloatAdapter.fromJson(reader)
                2 -> marginBottom = nullableFloatAdapter.fromJson(reader)
                3 -> marginBottomAndroid = nullableFloatAdapter.fromJson(reader)
                4 -> marginLeft = nullableFloatAdapter.fromJson(reader)
                5 -> marginLeftAndroid = nullableFloatAdapter.fromJson(reader)
                6 -> marginRight = nullableFloatAdapter.fromJson(reader)
                7 -> marginRightAndroid = nullableFloatAdapter.fromJson(reader)
                8 -> verticalStackTopMarginAdjustment = nullableFloatAdapter.fromJson(reader)
                9 -> verticalStackTopMarginAdjustmentAndroid = nullableFloatAdapter.fromJson(reader)
                10 -> verticalStackBottomMarginAdjustment = nullableFloatAdapter.fromJson(reader)
                11 -> verticalStackBottomMarginAdjustmentAndroid = nullableFloatAdapter.fromJson(reader)
                12 -> viewedColor = nullableStringAdapter.fromJson(reader)
                13 -> viewedColorAndroid = nullableStringAdapter.fromJson(reader)
                14 -> alignment = nullableStringAdapter.fromJson(reader)
                15 -> alignmentAndroid = nullableStringAdapter.fromJson(reader)
                // basedOn, like type, has no :android twin, which breaks the pairing of indices
                // here: 16 is basedOn, then font is 17 and font:android is 18.
                16 -> basedOn = nullableStringAdapter.fromJson(reader)
                17 -> font = nullableStringAdapter.fromJson(reader)
                18 -> fontAndroid = nullableStringAdapter.fromJson(reader)
                19 -> size = nullableFloatAdapter.fromJson(reader)
                20 -> sizeAndroid = nullableFloatAdapter.fromJson(reader)
                21 -> color = nullableStringAdapter.fromJson(reader)
                22 -> colorAndroid = nullableStringAdapter.fromJson(reader)
                23 -> letterSpacing = nullableFloatAdapter.fromJson(reader)
                24 -> letterSpacingAndroid = nullableFloatAdapter.fromJson(reader)
                25 -> lineHeight = nullableFloatAdapter.fromJson(reader)
                26 -> lineHeightAndroid = nullableFloatAdapter.fromJson(reader)
                27 -> textTransform = nullableStringAdapter.fromJson(reader)
                28 -> textTransformAndroid = nullableStringAdapter.fromJson(reader)
                29 -> paragraphSpacing = nullableFloatAdapter.fromJson(reader)
                30 -> paragraphSpacingAndroid = nullableFloatAdapter.fromJson(reader)
                31 -> itemDividerColor = nullableStringAdapter.fromJson(reader)
                32 -> itemDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                33 -> itemDividerThickness = nullableFloatAdapter.fromJson(reader)
                34 -> itemDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                35 -> topDividerColor = nullableStringAdapter.fromJson(reader)
                36 -> topDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                37 -> topDividerThickness = nullableFloatAdapter.fromJson(reader)
                38 -> topDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                39 -> topDividerVariant = nullableStringAdapter.fromJson(reader)
                40 -> topDividerVariantAndroid = nullableStringAdapter.fromJson(reader)
                41 -> topDividerGap = nullableFloatAdapter.fromJson(reader)
                42 -> topDividerGapAndroid = nullableFloatAdapter.fromJson(reader)
                // First boolean branch. Because nullableBooleanAdapter accepts only true, false or
                // null, "topDividerFullSpan": 1 raises an exception instead of being treated as
                // true.
                43 -> topDividerFullSpan = nullableBooleanAdapter.fromJson(reader)
                44 -> topDividerFullSpanAndroid = nullableBooleanAdapter.fromJson(reader)
                45 -> gutterDividerColor = nullableStringAdapter.fromJson(reader)
                46 -> gutterDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                47 -> gutterDividerThickness = nullableFloatAdapter.fromJson(reader)
                48 -> gutterDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                49 -> gapDividerColor = nullableStringAdapter.fromJson(reader)
                50 -> gapDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                51 -> gapDividerThickness = nullableFloatAdapter.fromJson(reader)
                52 -> gapDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                53 -> gapBackgroundColor = nullableStringAdapter.fromJson(reader)
                54 -> gapBackgroundColorAndroid = nullableStringAdapter.fromJson(reader)
                55 -> gapHeight = nullableFloatAdapter.fromJson(reader)
                56 -> gapHeightAndroid = nullableFloatAdapter.fromJson(reader)
                57 -> {
                    type = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull builds a JsonDataException that names the property and
                    // the reader's current path. Throwing here ends the loop, so later keys are
                    // never read. An absent type key is caught later, at construction, by
                    // Util.missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // Like indices 0 to 56, the branches from here to index 115 only store values and
                // clear no mask bit, so whether these keys were present is not recorded anywhere.
                58 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                59 -> backgroundColorAndroid = nullableStringAdapter.fromJson(reader)
                60 -> headerBottomDividerColor = nullableStringAdapter.fromJson(reader)
                61 -> headerBottomDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                62 -> headerBottomDividerThickness = nullableFloatAdapter.fromJson(reader)
                63 -> headerBottomDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                64 -> bulletCharacter = nullableStringAdapter.fromJson(reader)
                65 -> bulletCharacterAndroid = nullableStringAdapter.fromJson(reader)
                66 -> bulletIndent = nullableFloatAdapter.fromJson(reader)
                67 -> bulletIndentAndroid = nullableFloatAdapter.fromJson(reader)
                68 -> footerTextSpace = nullableFloatAdapter.fromJson(reader)
                69 -> footerTextSpaceAndroid = nullableFloatAdapter.fromJson(reader)
                70 -> footerButtonSpace = nullableFloatAdapter.fromJson(reader)
                71 -> footerButtonSpaceAndroid = nullableFloatAdapter.fromJson(reader)
                72 -> footerButtonColor = nullableStringAdapter.fromJson(reader)
                73 -> footerButtonColorAndroid = nullableStringAdapter.fromJson(reader)
                74 -> maximumWidth = nullableFloatAdapter.fromJson(reader)
                75 -> maximumWidthAndroid = nullableFloatAdapter.fromJson(reader)
                76 -> featureDividerColor = nullableStringAdapter.fromJson(reader)
                77 -> featureDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                78 -> featureDividerThickness = nullableFloatAdapter.fromJson(reader)
                79 -> featureDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                80 -> featureDividerLength = nullableFloatAdapter.fromJson(reader)
                81 -> featureDividerLengthAndroid = nullableFloatAdapter.fromJson(reader)
                82 -> height = nullableFloatAdapter.fromJson(reader)
                83 -> heightAndroid = nullableFloatAdapter.fromJson(reader)
                84 -> horizontalPosition = nullableStringAdapter.fromJson(reader)
                85 -> horizontalPositionAndroid = nullableStringAdapter.fromJson(reader)
                86 -> videoTitle = nullableStringAdapter.fromJson(reader)
                87 -> videoTitleAndroid = nullableStringAdapter.fromJson(reader)
                88 -> itemDividerFullSpan = nullableBooleanAdapter.fromJson(reader)
                89 -> itemDividerFullSpanAndroid = nullableBooleanAdapter.fromJson(reader)
                90 -> advertisementDividerThickness = nullableFloatAdapter.fromJson(reader)
                91 -> advertisementDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                92 -> advertisementDividerGap = nullableFloatAdapter.fromJson(reader)
                93 -> advertisementDividerGapAndroid = nullableFloatAdapter.fromJson(reader)
                94 -> advertisementDividerColor = nullableStringAdapter.fromJson(reader)
                95 -> advertisementDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                // Index 96 is the first parameter covered by mask3 (96 / 32 = 3, bit 0). This
                // branch and those up to index 115 clear nothing, so bits 0 to 19 of mask3 stay
                // set whatever is read.
                96 -> advertisementDividerVariant = nullableStringAdapter.fromJson(reader)
                97 -> advertisementDividerVariantAndroid = nullableStringAdapter.fromJson(reader)
                98 -> titleDisclosureIndicatorSpace = nullableFloatAdapter.fromJson(reader)
                99 -> titleDisclosureIndicatorSpaceAndroid = nullableFloatAdapter.fromJson(reader)
                100 -> mediaTypeIndicatorHeight = nullableFloatAdapter.fromJson(reader)
                101 -> mediaTypeIndicatorHeightAndroid = nullableFloatAdapter.fromJson(reader)
                102 -> mediaTypeIndicatorInset = nullableFloatAdapter.fromJson(reader)
                103 -> mediaTypeIndicatorInsetAndroid = nullableFloatAdapter.fromJson(reader)
                104 -> sideMarginColor = nullableStringAdapter.fromJson(reader)
                105 -> sideMarginColorAndroid = nullableStringAdapter.fromJson(reader)
                106 -> cornerRadius = nullableFloatAdapter.fromJson(reader)
                107 -> cornerRadiusAndroid = nullableFloatAdapter.fromJson(reader)
                108 -> paddingTop = nullableFloatAdapter.fromJson(reader)
                109 -> paddingTopAndroid = nullableFloatAdapter.fromJson(reader)
                110 -> paddingBottom = nullableFloatAdapter.fromJson(reader)
                111 -> paddingBottomAndroid = nullableFloatAdapter.fromJson(reader)
                112 -> paddingLeft = nullableFloatAdapter.fromJson(reader)
                113 -> paddingLeftAndroid = nullableFloatAdapter.fromJson(reader)
                114 -> paddingRight = nullableFloatAdapter.fromJson(reader)
                115 -> paddingRightAndroid = nullableFloatAdapter.fromJson(reader)
                // Index 116 is the first key whose presence is recorded. Parameter n belongs to
                // mask n / 32, bit n % 32, so 116 lands in mask 3, bit 20. Clearing that bit tells
                // the defaults constructor to use the value read here. The bit is cleared even
                // when the JSON value is null, so an explicit null reaches the object as null,
                // while an absent key leaves the bit set.
                116 -> {
                    bannerDividerColor = nullableStringAdapter.fromJson(reader)
                    // 0xffefffff is larger than Int.MAX_VALUE, so Kotlin types the literal as
                    // Long. toInt() keeps its low 32 bits, giving -1048577, which is all ones
                    // except bit 20 (0x00100000). Starting from -1, mask3 becomes -1048577.
                    mask3 = mask3 and 0xffefffff.toInt()
                }
                117 -> {
                    bannerDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                    // Next parameter, next bit: 117 % 32 = 21, so the complement of 0x00200000 is
                    // applied. Each branch clears exactly one bit, so the order in which keys
                    // arrive does not change the final mask.
                    mask3 = mask3 and 0xffdfffff.toInt()
                }
                118 -> {
                    bannerDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask3 = mask3 and 0xffbfffff.toInt()
                }
                119 -> {
                    bannerDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                    mask3 = mask3 and 0xff7fffff.toInt()
                }
                120 -> {
                    bannerDividerLength = nullableFloatAdapter.fromJson(reader)
                    // 120 % 32 = 24, so the cleared bit is 0x01000000, the lowest bit of mask3's
                    // top byte.
                    mask3 = mask3 and 0xfeffffff.toInt()
                }
                121 -> {
                    bannerDividerLengthAndroid = nullableFloatAdapter.fromJson(reader)
                    mask3 = mask3 and 0xfdffffff.toInt()
                }
                122 -> {
                    bannerDividerAlignment = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0xfbffffff.toInt()
                }
                123 -> {
                    bannerDividerAlignmentAndroid = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0xf7ffffff.toInt()
                }
                124 -> {
                    carouselItemDividerColor = nullableStringAdapter.fromJson(reader)
                    // Bits 28 to 31 of mask3 belong to the four carousel item divider keys, and
                    // bits 20 to 27 to the eight banner keys. Once all twelve have been read, only
                    // bits 0 to 19 remain set and mask3 equals 0x000fffff, which is 1048575.
                    mask3 = mask3 and 0xefffffff.toInt()
                }
                125 -> {
                    carouselItemDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                    mask3 = mask3 and 0xdfffffff.toInt()
                }
                126 -> {
                    carouselItemDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask3 = mask3 and 0xbfffffff.toInt()
                }
                127 -> {
                    carouselItemDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. Its complement 0x7fffffff already fits in an Int, so
                    // no toInt() is needed, and clearing the bit turns a negative mask3
                    // non-negative.
                    mask3 = mask3 and 0x7fffffff
                }
                128 -> {
                    carouselInset = nullableFloatAdapter.fromJson(reader)
                    // Parameter 128 is the first one past mask3's 32 bits: 128 / 32 = 4 and 128 %
                    // 32 = 0, so carouselInset clears bit 0 of mask4. A document whose only
                    // optional key is carouselInset ends with mask3 = -1 and mask4 = -2
                    // (0xfffffffe).
                    mask4 = mask4 and 0xfffffffe.toInt()
                }
                129 -> {
                    carouselInsetAndroid = nullableFloatAdapter.fromJson(reader)
                    mask4 = mask4 and 0xfffffffd.toInt()
                }
                130 -> {
                    carouselItemSpacing = nullableFloatAdapter.fromJson(reader)
                    mask4 = mask4 and 0xfffffffb.toInt()
                }
                131 -> {
                    carouselItemSpacingAndroid = nullableFloatAdapter.fromJson(reader)
                    mask4 = mask4 and 0xfffffff7.toInt()
                }
                132 -> {
                    carouselRowSpacing = nullableFloatAdapter.fromJson(reader)
                    mask4 = mask4 and 0xffffffef.toInt()
                }
                133 -> {
                    carouselRowSpacingAndroid = nullableFloatAdapter.fromJson(reader)
                    mask4 = mask4 and 0xffffffdf.toInt()
                }
                134 -> {
                    showMoreButton = nullableBooleanAdapter.fromJson(reader)
                    // showMoreButton uses the boolean adapter but the same mask scheme: it is
                    // parameter 134, so it clears bit 6 with the complement 0xffffffbf.
                    mask4 = mask4 and 0xffffffbf.toInt()
                }
                135 -> {
                    showMoreButtonAndroid = nullableBooleanAdapter.fromJson(reader)
                    // Last mask bit: 135 % 32 = 7. If all eight keys from carouselInset onward are
                    // present, mask4 ends as 0xffffff00, which is -256.
                    mask4 = mask4 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips the whole value, including any nested arrays and objects, so
                    // an unknown key with a complex value leaves the reader at the next key. If
                    // the reader was set to fail on unknown values, skipValue throws instead, and
                    // unknown keys become errors.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just after this object, so a caller
        // reading an enclosing array or object can continue. Construction comes after this, so a
        // missing type is reported only once the whole object has been read.
        reader.endObject()
        // The synthetic defaults constructor applies default values for parameters whose mask bit is set.
        val localConstructor: Constructor<StyleIntermediate> = this.constructorRef
                ?: StyleIntermediate::class.java.getDeclaredConstructor(
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Float::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments must follow the order of the constructor lookup above: the 136 values in
        // options order, then five Int masks, then the marker passed as null. A lookup list that
        // does not match the constructor StyleIntermediate declares throws NoSuchMethodException
        // on first use. For parameters that declare a default, the Kotlin defaults constructor
        // uses the default when the mask bit is set and the passed value when it is cleared. Masks
        // 0 to 2 stay -1 because no branch clears them. Evaluating the type argument throws before
        // the call if the key was never seen.
        return localConstructor.newInstance(
                marginTop,
                marginTopAndroid,
                marginBottom,
                marginBottomAndroid,
                marginLeft,
                marginLeftAndroid,
                marginRight,
                marginRightAndroid,
                verticalStackTopMarginAdjustment,
                verticalStackTopMarginAdjustmentAndroid,
                verticalStackBottomMarginAdjustment,
                verticalStackBottomMarginAdjustmentAndroid,
                viewedColor,
                viewedColorAndroid,
                alignment,
                alignmentAndroid,
                basedOn,
                font,
                fontAndroid,
                size,
                sizeAndroid,
                color,
                colorAndroid,
                letterSpacing,
                letterSpacingAndroid,
                lineHeight,
                lineHeightAndroid,
                textTransform,
                textTransformAndroid,
                paragraphSpacing,
                paragraphSpacingAndroid,
                itemDividerColor,
                itemDividerColorAndroid,
                itemDividerThickness,
                itemDividerThicknessAndroid,
                topDividerColor,
                topDividerColorAndroid,
                topDividerThickness,
                topDividerThicknessAndroid,
                topDividerVariant,
                topDividerVariantAndroid,
                topDividerGap,
                topDividerGapAndroid,
                topDividerFullSpan,
                topDividerFullSpanAndroid,
                gutterDividerColor,
                gutterDividerColorAndroid,
                gutterDividerThickness,
                gutterDividerThicknessAndroid,
                gapDividerColor,
                gapDividerColorAndroid,
                gapDividerThickness,
                gapDividerThicknessAndroid,
                gapBackgroundColor,
                gapBackgroundColorAndroid,
                gapHeight,
                gapHeightAndroid,
                type ?: throw Util.missingProperty("type", "type", reader),
                backgroundColor,
                backgroundColorAndroid,
                headerBottomDividerColor,
                headerBottomDividerColorAndroid,
                headerBottomDividerThickness,
                headerBottomDividerThicknessAndroid,
                bulletCharacter,
                bulletCharacterAndroid,
                bulletIndent,
                bulletIndentAndroid,
                footerTextSpace,
                footerTextSpaceAndroid,
                footerButtonSpace,
                footerButtonSpaceAndroid,
                footerButtonColor,
                footerButtonColorAndroid,
                maximumWidth,
                maximumWidthAndroid,
                featureDividerColor,
                featureDividerColorAndroid,
                featureDividerThickness,
                featureDividerThicknessAndroid,
                featureDividerLength,
                featureDividerLengthAndroid,
                height,
                heightAndroid,
                horizontalPosition,
                horizontalPositionAndroid,
                videoTitle,
                videoTitleAndroid,
                itemDividerFullSpan,
                itemDividerFullSpanAndroid,
                advertisementDividerThickness,
                advertisementDividerThicknessAndroid,
                advertisementDividerGap,
                advertisementDividerGapAndroid,
                advertisementDividerColor,
                advertisementDividerColorAndroid,
                advertisementDividerVariant,
                advertisementDividerVariantAndroid,
                titleDisclosureIndicatorSpace,
                titleDisclosureIndicatorSpaceAndroid,
                mediaTypeIndicatorHeight,
                mediaTypeIndicatorHeightAndroid,
                mediaTypeIndicatorInset,
                mediaTypeIndicatorInsetAndroid,
                sideMarginColor,
                sideMarginColorAndroid,
                cornerRadius,
                cornerRadiusAndroid,
                paddingTop,
                paddingTopAndroid,
                paddingBottom,
                paddingBottomAndroid,
                paddingLeft,
                paddingLeftAndroid,
                paddingRight,
                paddingRightAndroid,
                bannerDividerColor,
                bannerDividerColorAndroid,
                bannerDividerThickness,
                bannerDividerThicknessAndroid,
                bannerDividerLength,
                bannerDividerLengthAndroid,
                bannerDividerAlignment,
                bannerDividerAlignmentAndroid,
                carouselItemDividerColor,
                carouselItemDividerColorAndroid,
                carouselItemDividerThickness,
                carouselItemDividerThicknessAndroid,
                carouselInset,
                carouselInsetAndroid,
                carouselItemSpacing,
                carouselItemSpacingAndroid,
                carouselRowSpacing,
                carouselRowSpacingAndroid,
                showMoreButton,
                showMoreButtonAndroid,
                -1,
                -1,
                -1,
                mask3,
                mask4,
                null
        )
    }

    /**
     * Writes the object as one JSON object whose keys are the 136 names of the options table, in
     * the same order, so fromJson can read the output back. Each null property goes through its
     * adapter as a JSON null, and whether that null and its key appear depends on the writer's
     * serializeNulls setting. If nulls are written, reading the output back clears the mask bits
     * for the banner, carousel and showMore keys. Those parameters then receive null instead of
     * any default they declare.
     */
    override fun toJson(writer: JsonWriter, value: StyleIntermediate?) {
        // A null value is refused outright rather than written as JSON null. Wrapping the adapter
        // with nullSafe() handles null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject and endObject must stay paired. Each name call below is followed by exactly
        // one value write; a second name, or endObject, after a name with no value makes the
        // writer throw.
        writer.beginObject()
        writer.name("marginTop")
        nullableFloatAdapter.toJson(writer, value.marginTop)
        // The :android value is written under its own key right after the plain one, mirroring the
        // read side, so a pair keeps both of its values across a round trip.
        writer.name("marginTop:android")
        nullableFloatAdapter.toJson(writer, value.marginTopAndroid)
        writer.name("marginBottom")
        nullableFloatAdapter.toJson(writer, value.marginBottom)
        writer.name("marginBottom:android")
        nullableFloatAdapter.toJson(writer, value.marginBottomAndroid)
        writer.name("marginLeft")
        nullableFloatAdapter.toJson(writer, value.marginLeft)
        writer.name("marginLeft:android")
        nullableFloatAdapter.toJson(writer, value.marginLeftAndroid)
        writer.name("marginRight")
        nullableFloatAdapter.toJson(writer, value.marginRight)
        writer.name("marginRight:android")
        nullableFloatAdapter.toJson(writer, value.marginRightAndroid)
        writer.name("verticalStackTopMarginAdjustment")
        nullableFloatAdapter.toJson(writer, value.verticalStackTopMarginAdjustment)
        writer.name("verticalStackTopMarginAdjustment:android")
        nullableFloatAdapter.toJson(writer, value.verticalStackTopMarginAdjustmentAndroid)
        writer.name("verticalStackBottomMarginAdjustment")
        nullableFloatAdapter.toJson(writer, value.verticalStackBottomMarginAdjustment)
        writer.name("verticalStackBottomMarginAdjustment:android")
        nullableFloatAdapter.toJson(writer, value.verticalStackBottomMarginAdjustmentAndroid)
        writer.name("viewedColor")
        nullableStringAdapter.toJson(writer, value.viewedColor)
        writer.name("viewedColor:android")
        nullableStringAdapter.toJson(writer, value.viewedColorAndroid)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value.alignment)
        writer.name("alignment:android")
        nullableStringAdapter.toJson(writer, value.alignmentAndroid)
        // basedOn is written with no :android partner, matching its single entry in the options
        // table.
        writer.name("basedOn")
        nullableStringAdapter.toJson(writer, value.basedOn)
        writer.name("font")
        nullableStringAdapter.toJson(writer, value.font)
        writer.name("font:android")
        nullableStringAdapter.toJson(writer, value.fontAndroid)
        writer.name("size")
        nullableFloatAdapter.toJson(writer, value.size)
        writer.name("size:android")
        nullableFloatAdapter.toJson(writer, value.sizeAndroid)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("color:android")
        nullableStringAdapter.toJson(writer, value.colorAndroid)
        writer.name("letterSpacing")
        nullableFloatAdapter.toJson(writer, value.letterSpacing)
        writer.name("letterSpacing:android")
        nullableFloatAdapter.toJson(writer, value.letterSpacingAndroid)
        writer.name("lineHeight")
        nullableFloatAdapter.toJson(writer, value.lineHeight)
        writer.name("lineHeight:android")
        nullableFloatAdapter.toJson(writer, value.lineHeightAndroid)
        writer.name("textTransform")
        nullableStringAdapter.toJson(writer, value.textTransform)
        writer.name("textTransform:android")
        nullableStringAdapter.toJson(writer, value.textTransformAndroid)
        writer.name("paragraphSpacing")
        nullableFloatAdapter.toJson(writer, value.paragraphSpacing)
        writer.name("paragraphSpacing:android")
        nullableFloatAdapter.toJson(writer, value.paragraphSpacingAndroid)
        writer.name("itemDividerColor")
        nullableStringAdapter.toJson(writer, value.itemDividerColor)
        writer.name("itemDividerColor:android")
        nullableStringAdapter.toJson(writer, value.itemDividerColorAndroid)
        writer.name("itemDividerThickness")
        nullableFloatAdapter.toJson(writer, value.itemDividerThickness)
        writer.name("itemDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.itemDividerThicknessAndroid)
        writer.name("topDividerColor")
        nullableStringAdapter.toJson(writer, value.topDividerColor)
        writer.name("topDividerColor:android")
        nullableStringAdapter.toJson(writer, value.topDividerColorAndroid)
        writer.name("topDividerThickness")
        nullableFloatAdapter.toJson(writer, value.topDividerThickness)
        writer.name("topDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.topDividerThicknessAndroid)
        writer.name("topDividerVariant")
        nullableStringAdapter.toJson(writer, value.topDividerVariant)
        writer.name("topDividerVariant:android")
        nullableStringAdapter.toJson(writer, value.topDividerVariantAndroid)
        writer.name("topDividerGap")
        nullableFloatAdapter.toJson(writer, value.topDividerGap)
        writer.name("topDividerGap:android")
        nullableFloatAdapter.toJson(writer, value.topDividerGapAndroid)
        // Booleans go through nullableBooleanAdapter and come out as the JSON literals true or
        // false, or as null.
        writer.name("topDividerFullSpan")
        nullableBooleanAdapter.toJson(writer, value.topDividerFullSpan)
        writer.name("topDividerFullSpan:android")
        nullableBooleanAdapter.toJson(writer, value.topDividerFullSpanAndroid)
        writer.name("gutterDividerColor")
        nullableStringAdapter.toJson(writer, value.gutterDividerColor)
        writer.name("gutterDividerColor:android")
        nullableStringAdapter.toJson(writer, value.gutterDividerColorAndroid)
        writer.name("gutterDividerThickness")
        nullableFloatAdapter.toJson(writer, value.gutterDividerThickness)
        writer.name("gutterDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.gutterDividerThicknessAndroid)
        writer.name("gapDividerColor")
        nullableStringAdapter.toJson(writer, value.gapDividerColor)
        writer.name("gapDividerColor:android")
        nullableStringAdapter.toJson(writer, value.gapDividerColorAndroid)
        writer.name("gapDividerThickness")
        nullableFloatAdapter.toJson(writer, value.gapDividerThickness)
        writer.name("gapDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.gapDividerThicknessAndroid)
        writer.name("gapBackgroundColor")
        nullableStringAdapter.toJson(writer, value.gapBackgroundColor)
        writer.name("gapBackgroundColor:android")
        nullableStringAdapter.toJson(writer, value.gapBackgroundColorAndroid)
        writer.name("gapHeight")
        nullableFloatAdapter.toJson(writer, value.gapHeight)
        writer.name("gapHeight:android")
        nullableFloatAdapter.toJson(writer, value.gapHeightAndroid)
        // type is the one key fromJson demands. It is written with the same adapter that reads it,
        // so output from this method satisfies fromJson's required-key check as long as the
        // property holds a string.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("backgroundColor:android")
        nullableStringAdapter.toJson(writer, value.backgroundColorAndroid)
        writer.name("headerBottomDividerColor")
        nullableStringAdapter.toJson(writer, value.headerBottomDividerColor)
        writer.name("headerBottomDividerColor:android")
        nullableStringAdapter.toJson(writer, value.headerBottomDividerColorAndroid)
        writer.name("headerBottomDividerThickness")
        nullableFloatAdapter.toJson(writer, value.headerBottomDividerThickness)
        writer.name("headerBottomDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.headerBottomDividerThicknessAndroid)
        writer.name("bulletCharacter")
        nullableStringAdapter.toJson(writer, value.bulletCharacter)
        writer.name("bulletCharacter:android")
        nullableStringAdapter.toJson(writer, value.bulletCharacterAndroid)
        writer.name("bulletIndent")
        nullableFloatAdapter.toJson(writer, value.bulletIndent)
        writer.name("bulletIndent:android")
        nullableFloatAdapter.toJson(writer, value.bulletIndentAndroid)
        writer.name("footerTextSpace")
        nullableFloatAdapter.toJson(writer, value.footerTextSpace)
        writer.name("footerTextSpace:android")
        nullableFloatAdapter.toJson(writer, value.footerTextSpaceAndroid)
        writer.name("footerButtonSpace")
        nullableFloatAdapter.toJson(writer, value.footerButtonSpace)
        writer.name("footerButtonSpace:android")
        nullableFloatAdapter.toJson(writer, value.footerButtonSpaceAndroid)
        writer.name("footerButtonColor")
        nullableStringAdapter.toJson(writer, value.footerButtonColor)
        writer.name("footerButtonColor:android")
        nullableStringAdapter.toJson(writer, value.footerButtonColorAndroid)
        writer.name("maximumWidth")
        nullableFloatAdapter.toJson(writer, value.maximumWidth)
        writer.name("maximumWidth:android")
        nullableFloatAdapter.toJson(writer, value.maximumWidthAndroid)
        writer.name("featureDividerColor")
        nullableStringAdapter.toJson(writer, value.featureDividerColor)
        writer.name("featureDividerColor:android")
        nullableStringAdapter.toJson(writer, value.featureDividerColorAndroid)
        writer.name("featureDividerThickness")
        nullableFloatAdapter.toJson(writer, value.featureDividerThickness)
        writer.name("featureDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.featureDividerThicknessAndroid)
        writer.name("featureDividerLength")
        nullableFloatAdapter.toJson(writer, value.featureDividerLength)
        writer.name("featureDividerLength:android")
        nullableFloatAdapter.toJson(writer, value.featureDividerLengthAndroid)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value.height)
        writer.name("height:android")
        nullableFloatAdapter.toJson(writer, value.heightAndroid)
        writer.name("horizontalPosition")
        nullableStringAdapter.toJson(writer, value.horizontalPosition)
        writer.name("horizontalPosition:android")
        nullableStringAdapter.toJson(writer, value.horizontalPositionAndroid)
        writer.name("videoTitle")
        nullableStringAdapter.toJson(writer, value.videoTitle)
        writer.name("videoTitle:android")
        nullableStringAdapter.toJson(writer, value.videoTitleAndroid)
        writer.name("itemDividerFullSpan")
        nullableBooleanAdapter.toJson(writer, value.itemDividerFullSpan)
        writer.name("itemDividerFullSpan:android")
        nullableBooleanAdapter.toJson(writer, value.itemDividerFullSpanAndroid)
        writer.name("advertisementDividerThickness")
        nullableFloatAdapter.toJson(writer, value.advertisementDividerThickness)
        writer.name("advertisementDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.advertisementDividerThicknessAndroid)
        writer.name("advertisementDividerGap")
        nullableFloatAdapter.toJson(writer, value.advertisementDividerGap)
        writer.name("advertisementDividerGap:android")
        nullableFloatAdapter.toJson(writer, value.advertisementDividerGapAndroid)
        writer.name("advertisementDividerColor")
        nullableStringAdapter.toJson(writer, value.advertisementDividerColor)
        writer.name("advertisementDividerColor:android")
        nullableStringAdapter.toJson(writer, value.advertisementDividerColorAndroid)
        writer.name("advertisementDividerVariant")
        nullableStringAdapter.toJson(writer, value.advertisementDividerVariant)
        writer.name("advertisementDividerVariant:android")
        nullableStringAdapter.toJson(writer, value.advertisementDividerVariantAndroid)
        writer.name("titleDisclosureIndicatorSpace")
        nullableFloatAdapter.toJson(writer, value.titleDisclosureIndicatorSpace)
        writer.name("titleDisclosureIndicatorSpace:android")
        nullableFloatAdapter.toJson(writer, value.titleDisclosureIndicatorSpaceAndroid)
        writer.name("mediaTypeIndicatorHeight")
        nullableFloatAdapter.toJson(writer, value.mediaTypeIndicatorHeight)
        writer.name("mediaTypeIndicatorHeight:android")
        nullableFloatAdapter.toJson(writer, value.mediaTypeIndicatorHeightAndroid)
        writer.name("mediaTypeIndicatorInset")
        nullableFloatAdapter.toJson(writer, value.mediaTypeIndicatorInset)
        writer.name("mediaTypeIndicatorInset:android")
        nullableFloatAdapter.toJson(writer, value.mediaTypeIndicatorInsetAndroid)
        writer.name("sideMarginColor")
        nullableStringAdapter.toJson(writer, value.sideMarginColor)
        writer.name("sideMarginColor:android")
        nullableStringAdapter.toJson(writer, value.sideMarginColorAndroid)
        writer.name("cornerRadius")
        nullableFloatAdapter.toJson(writer, value.cornerRadius)
        writer.name("cornerRadius:android")
        nullableFloatAdapter.toJson(writer, value.cornerRadiusAndroid)
        writer.name("paddingTop")
        nullableFloatAdapter.toJson(writer, value.paddingTop)
        writer.name("paddingTop:android")
        nullableFloatAdapter.toJson(writer, value.paddingTopAndroid)
        writer.name("paddingBottom")
        nullableFloatAdapter.toJson(writer, value.paddingBottom)
        writer.name("paddingBottom:android")
        nullableFloatAdapter.toJson(writer, value.paddingBottomAndroid)
        writer.name("paddingLeft")
        nullableFloatAdapter.toJson(writer, value.paddingLeft)
        writer.name("paddingLeft:android")
        nullableFloatAdapter.toJson(writer, value.paddingLeftAndroid)
        writer.name("paddingRight")
        nullableFloatAdapter.toJson(writer, value.paddingRight)
        writer.name("paddingRight:android")
        nullableFloatAdapter.toJson(writer, value.paddingRightAndroid)
        // From here on the keys are the ones whose presence fromJson records in mask3 and mask4.
        // Writing treats them like every other property, and no mask information is produced on
        // output.
        writer.name("bannerDividerColor")
        nullableStringAdapter.toJson(writer, value.bannerDividerColor)
        writer.name("bannerDividerColor:android")
        nullableStringAdapter.toJson(writer, value.bannerDividerColorAndroid)
        writer.name("bannerDividerThickness")
        nullableFloatAdapter.toJson(writer, value.bannerDividerThickness)
        writer.name("bannerDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.bannerDividerThicknessAndroid)
        writer.name("bannerDividerLength")
        nullableFloatAdapter.toJson(writer, value.bannerDividerLength)
        writer.name("bannerDividerLength:android")
        nullableFloatAdapter.toJson(writer, value.bannerDividerLengthAndroid)
        writer.name("bannerDividerAlignment")
        nullableStringAdapter.toJson(writer, value.bannerDividerAlignment)
        writer.name("bannerDividerAlignment:android")
        nullableStringAdapter.toJson(writer, value.bannerDividerAlignmentAndroid)
        writer.name("carouselItemDividerColor")
        nullableStringAdapter.toJson(writer, value.carouselItemDividerColor)
        writer.name("carouselItemDividerColor:android")
        nullableStringAdapter.toJson(writer, value.carouselItemDividerColorAndroid)
        writer.name("carouselItemDividerThickness")
        nullableFloatAdapter.toJson(writer, value.carouselItemDividerThickness)
        writer.name("carouselItemDividerThickness:android")
        nullableFloatAdapter.toJson(writer, value.carouselItemDividerThicknessAndroid)
        writer.name("carouselInset")
        nullableFloatAdapter.toJson(writer, value.carouselInset)
        writer.name("carouselInset:android")
        nullableFloatAdapter.toJson(writer, value.carouselInsetAndroid)
        writer.name("carouselItemSpacing")
        nullableFloatAdapter.toJson(writer, value.carouselItemSpacing)
        writer.name("carouselItemSpacing:android")
        nullableFloatAdapter.toJson(writer, value.carouselItemSpacingAndroid)
        writer.name("carouselRowSpacing")
        nullableFloatAdapter.toJson(writer, value.carouselRowSpacing)
        writer.name("carouselRowSpacing:android")
        nullableFloatAdapter.toJson(writer, value.carouselRowSpacingAndroid)
        // showMoreButton and its :android form are written last, matching their last places, 134
        // and 135, in the options table.
        writer.name("showMoreButton")
        nullableBooleanAdapter.toJson(writer, value.showMoreButton)
        writer.name("showMoreButton:android")
        nullableBooleanAdapter.toJson(writer, value.showMoreButtonAndroid)
        // Closes the object and leaves the writer after it, ready for whatever its caller writes
        // next.
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(StyleIntermediate), which identifies this
     * adapter when it shows up in logs or error messages.
     */
    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17 for
        // "StyleIntermediate" and 1 for the closing parenthesis. The builder therefore never has
        // to grow.
        return StringBuilder(39)
                .append("GeneratedJsonAdapter(")
                .append("StyleIntermediate")
                .append(')')
                .toString()
    }
}
