/*
 * Converts StyleIntermediate values to and from JSON objects with Moshi. Every property has a
 * plain key, and all but basedOn and type also have a separate key ending in ":android"; the two
 * are read and written as independent values. Reading makes a single pass over the object: it
 * matches each name against a prebuilt option table, keeps values in local variables, then builds
 * the result through a reflectively found constructor that also takes default-value bit masks.
 * Writing emits all 136 keys in one fixed order. The constructor handle is cached in a field that
 * every read shares.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapter takes the Moshi instance only to resolve its four value adapters when it is
 * constructed. After that it keeps no per-call state apart from the cached constructor. The same
 * instance can therefore serve many reads and writes, and it is not tied to any one reader or
 * writer. fromJson and toJson only delegate to readIntermediate and writeIntermediate, so callers
 * can use either pair of names and get identical behaviour.
 */
class StyleIntermediateJsonAdapter(moshi: Moshi) : JsonAdapter<StyleIntermediate>() {
    /**
     * JsonReader.Options holds the 136 accepted key names, indexed 0 to 135. selectName in
     * readIntermediate returns the position of the matched name, and every branch of the when
     * there is keyed by that position. Inserting, removing or reordering a name therefore shifts
     * every later index. The when branches, and the mask bit values tied to indices 116 to 135,
     * must then be renumbered to match. A name absent from this table is treated as unknown and
     * skipped. For example, "marginTop" yields 0 and "marginTop:android" yields 1.
     */
    private val options = JsonReader.Options.of(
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
     * One nullable Float adapter serves every numeric key, both plain and ":android". The third
     * argument is just a label that Moshi attaches to the lookup. It does not bind the adapter to
     * marginTop. Because the type is requested as the boxed Float, a JSON null can be read as a
     * Kotlin null rather than failing as it would for a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "marginTop")
    /**
     * This nullable String adapter is shared by every colour, alignment, variant, font and other
     * text-valued key, including basedOn. A JSON null for any of them leaves the matching
     * constructor argument null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "viewedColor")
    /**
     * The nullable Boolean adapter covers exactly six keys: topDividerFullSpan,
     * itemDividerFullSpan and showMoreButton, each with its ":android" twin. They are requested as
     * boxed Boolean so that null stays representable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "topDividerFullSpan")
    /**
     * This adapter is typed as non-null String but is used only for type. readIntermediate still
     * applies the elvis operator to its result, because a JSON null can come back as null at
     * runtime despite the declared type. A null there is reported as an unexpected null for "type"
     * instead of becoming an invalid object.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<StyleIntermediate>? = null

    /**
     * Writes one JSON object containing every property in the same order as the option table. No
     * key is skipped on the adapter side, even when its value is null. Each name is followed by
     * exactly one value written by the matching adapter. This pairing keeps the writer's
     * name/value sequence valid: dropping a value call would leave a dangling name, and the writer
     * would reject the next name.
     */
    fun writeIntermediate(writer: JsonWriter, value: StyleIntermediate?) {
        // Only a non-null value can be written. A null argument fails immediately, before
        // beginObject, so nothing partial reaches the writer. The message points callers to
        // nullSafe(), which wraps this adapter so that null is written as a JSON null instead.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // beginObject and the endObject at the end of this method bracket all 136 name/value
        // pairs. An exception from any inner toJson leaves the object open in the writer.
        writer.beginObject()
        // For a null nullable value, the adapter hands the null to the writer. Whether the name
        // then appears as "marginTop": null or is dropped depends on the writer's serializeNulls
        // setting, not on this code. The same holds for every nullable pair below.
        writer.name("marginTop")
        nullableFloatAdapter.toJson(writer, value.marginTop)

        // Each ":android" key is written right after its plain key and from its own property. The
        // writer never copies or merges one into the other, so an object with only
        // marginTopAndroid set writes a value for that key and a null for "marginTop".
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

        // basedOn has no ":android" companion, neither here nor in the option table or
        // constructor. It is one of the two single-key properties.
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

        // Boolean properties go through the nullable Boolean adapter. A null here is handled by
        // the writer's null rules just like a null Float or String.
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

        // type is the only property written through the non-null String adapter. Because
        // value.type has a non-null type, this key always carries a string in the output and never
        // a null.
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

        // showMoreButton and its ":android" twin are the last pair in both the option table and
        // this write order. They correspond to indices 134 and 135 when read back.
        writer.name("showMoreButton")
        nullableBooleanAdapter.toJson(writer, value.showMoreButton)

        writer.name("showMoreButton:android")
        nullableBooleanAdapter.toJson(writer, value.showMoreButtonAndroid)

        // Closing the object after the final pair completes the output. Any field appended to
        // StyleIntermediate must get its name/value calls before this line, or it will not be
        // serialized.
        writer.endObject()
    }

    /**
     * Moshi's entry point for reading. It delegates unchanged, so readIntermediate must fully
     * consume one JSON object from the reader.
     */
    override fun fromJson(reader: JsonReader): StyleIntermediate {
        return readIntermediate(reader)
    }

    /**
     * Parses one JSON object into a StyleIntermediate in three stages. First, a loop stores each
     * recognised value into a local variable and records, in mask0 and mask1, which of the keys
     * from index 116 on were seen. Second, the cached constructor is fetched or looked up. Third,
     * type is checked for presence and the constructor is invoked with all values plus the masks.
     * Any exception from a value adapter aborts the whole read, so no partially filled object is
     * returned.
     */
    fun readIntermediate(reader: JsonReader): StyleIntermediate {
        // Every local starts as null, so a key missing from the JSON is passed to the constructor
        // as null. If the same key occurs twice, the later assignment overwrites the earlier one,
        // so the last occurrence wins.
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
        // type is declared nullable here even though the constructor needs a non-null String. A
        // null left after the loop means the key never appeared, and that case is rejected after
        // the constructor lookup.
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
        // 0xFFFFFFFF is too large for a positive Int literal, so it is a Long here. toInt() turns
        // it into -1, which has all 32 bits set. Each recognised key from index 116 onwards later
        // clears one bit, so a bit still set after the loop marks a key that never appeared in the
        // JSON.
        var mask0 = 0xFFFFFFFF.toInt()
        var mask1 = 0xFFFFFFFF.toInt()

        // beginObject requires the next token to be an object start, so an array, string or null
        // at this position makes the reader throw before any field is read.
        reader.beginObject()
        // hasNext becomes false at the object's closing brace. The loop therefore visits each
        // name/value pair exactly once, in document order, whatever order the keys arrive in.
        while (reader.hasNext()) {
            // selectName compares the next name against the option table and returns its index, or
            // -1 when no entry matches. Matching is exact, so a key with different case or an
            // unlisted suffix goes to the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including a nested object or array. This
                    // keeps the reader aligned on the next name, so an unknown key never affects
                    // the known ones.
                    reader.skipValue()
                }
                // For indices 0 to 115, the branches only assign the parsed value and never touch
                // a mask. An explicit JSON null and an absent key end up with the same null local.
                0 -> marginTop = nullableFloatAdapter.fromJson(reader)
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
                // Colour values are stored exactly as the String adapter returns them. No format
                // check or conversion happens in this adapter.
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
                    // An explicit "type": null is rejected here with an error that names the key
                    // and the reader's position. A missing key reaches the check after the loop
                    // instead, and there it produces a missing-property error.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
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
                116 -> {
                    bannerDividerColor = nullableStringAdapter.fromJson(reader)
                    // From index 116 onward each branch also clears one mask bit. mask0 goes into
                    // the fourth mask slot, which covers constructor parameters 96 to 127, so
                    // parameter 116 maps to bit 116 - 96 = 20, or 0x00100000. ANDing with
                    // 0xFFEFFFFF clears only that bit. The bit is cleared even when the value read
                    // is null, so "seen" means the key appeared, not that it held a value.
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                117 -> {
                    bannerDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                118 -> {
                    bannerDividerThickness = nullableFloatAdapter.fromJson(reader)
                    // Index 118 maps to bit 22, 0x00400000. Its complement is 0xFFBFFFFF, which is
                    // the constant ANDed in here. Each step up in index moves the cleared bit one
                    // place left.
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                119 -> {
                    bannerDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                120 -> {
                    bannerDividerLength = nullableFloatAdapter.fromJson(reader)
                    // Index 120 maps to bit 24. The cleared bit has crossed into the top byte, so
                    // the constant changes from the 0xFF.. prefix to 0xFEFFFFFF.
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                121 -> {
                    bannerDividerLengthAndroid = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                122 -> {
                    bannerDividerAlignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                123 -> {
                    bannerDividerAlignmentAndroid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }
                124 -> {
                    carouselItemDividerColor = nullableStringAdapter.fromJson(reader)
                    // Index 124 is carouselItemDividerColor, which maps to bit 28. ANDing with
                    // 0xEFFFFFFF removes only that bit.
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }
                125 -> {
                    carouselItemDividerColorAndroid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                126 -> {
                    carouselItemDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                127 -> {
                    carouselItemDividerThicknessAndroid = nullableFloatAdapter.fromJson(reader)
                    // Index 127 maps to bit 31, the last bit of mask0. 0x7FFFFFFF fits in a
                    // positive Int, so unlike the other constants it needs no toInt() conversion.
                    // After this branch, a mask0 with bits 20 to 31 all cleared means that every
                    // key from 116 to 127 was present.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                128 -> {
                    carouselInset = nullableFloatAdapter.fromJson(reader)
                    // Index 128 is the first key beyond mask0's range. It belongs to the fifth
                    // mask slot, so mask1 starts again at bit 0. 128 - 128 = 0 gives 0x00000001,
                    // and ANDing with 0xFFFFFFFE clears it.
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                129 -> {
                    carouselInsetAndroid = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                130 -> {
                    carouselItemSpacing = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                131 -> {
                    carouselItemSpacingAndroid = nullableFloatAdapter.fromJson(reader)
                    // Index 131 maps to bit 3 of mask1, 0x00000008, and its complement is
                    // 0xFFFFFFF7.
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                132 -> {
                    carouselRowSpacing = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
                133 -> {
                    carouselRowSpacingAndroid = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }
                134 -> {
                    showMoreButton = nullableBooleanAdapter.fromJson(reader)
                    // Index 134, showMoreButton, maps to bit 6 of mask1, so 0xFFFFFFBF clears
                    // 0x00000040.
                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }
                135 -> {
                    showMoreButtonAndroid = nullableBooleanAdapter.fromJson(reader)
                    // Index 135 is the last key and maps to bit 7. Bits 8 to 31 of mask1 are never
                    // cleared, because no parameter past index 135 exists. If a new property is
                    // added at index 136, it would need bit 8, which is 0xFFFFFEFF.
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for whatever the caller reads next.
        reader.endObject()

        // The first call looks up the constructor whose parameters are the 136 property types,
        // then five Int masks, then the marker class. This is the shape of Kotlin's synthetic
        // constructor for default arguments. If StyleIntermediate has no constructor with exactly
        // these types, getDeclaredConstructor throws NoSuchMethodException. Adding, removing,
        // retyping or reordering a property therefore means updating this list, the newInstance
        // arguments, the option table and the mask bits together.
        val localConstructorRef: Constructor<StyleIntermediate> = constructorRef
            ?: StyleIntermediate::class.java.getDeclaredConstructor(
                Float::class.javaObjectType, // marginTop
                Float::class.javaObjectType, // marginTopAndroid
                Float::class.javaObjectType, // marginBottom
                Float::class.javaObjectType, // marginBottomAndroid
                Float::class.javaObjectType, // marginLeft
                Float::class.javaObjectType, // marginLeftAndroid
                Float::class.javaObjectType, // marginRight
                Float::class.javaObjectType, // marginRightAndroid
                Float::class.javaObjectType, // verticalStackTopMarginAdjustment
                Float::class.javaObjectType, // verticalStackTopMarginAdjustmentAndroid
                Float::class.javaObjectType, // verticalStackBottomMarginAdjustment
                Float::class.javaObjectType, // verticalStackBottomMarginAdjustmentAndroid
                String::class.java,         // viewedColor
                String::class.java,         // viewedColorAndroid
                String::class.java,         // alignment
                String::class.java,         // alignmentAndroid
                String::class.java,         // basedOn
                String::class.java,         // font
                String::class.java,         // fontAndroid
                Float::class.javaObjectType, // size
                Float::class.javaObjectType, // sizeAndroid
                String::class.java,         // color
                String::class.java,         // colorAndroid
                Float::class.javaObjectType, // letterSpacing
                Float::class.javaObjectType, // letterSpacingAndroid
                Float::class.javaObjectType, // lineHeight
                Float::class.javaObjectType, // lineHeightAndroid
                String::class.java,         // textTransform
                String::class.java,         // textTransformAndroid
                Float::class.javaObjectType, // paragraphSpacing
                Float::class.javaObjectType, // paragraphSpacingAndroid
                String::class.java,         // itemDividerColor
                String::class.java,         // itemDividerColorAndroid
                Float::class.javaObjectType, // itemDividerThickness
                Float::class.javaObjectType, // itemDividerThicknessAndroid
                String::class.java,         // topDividerColor
                String::class.java,         // topDividerColorAndroid
                Float::class.javaObjectType, // topDividerThickness
                Float::class.javaObjectType, // topDividerThicknessAndroid
                String::class.java,         // topDividerVariant
                String::class.java,         // topDividerVariantAndroid
                Float::class.javaObjectType, // topDividerGap
                Float::class.javaObjectType, // topDividerGapAndroid
                Boolean::class.javaObjectType, // topDividerFullSpan
                Boolean::class.javaObjectType, // topDividerFullSpanAndroid
                String::class.java,         // gutterDividerColor
                String::class.java,         // gutterDividerColorAndroid
                Float::class.javaObjectType, // gutterDividerThickness
                Float::class.javaObjectType, // gutterDividerThicknessAndroid
                String::class.java,         // gapDividerColor
                String::class.java,         // gapDividerColorAndroid
                Float::class.javaObjectType, // gapDividerThickness
                Float::class.javaObjectType, // gapDividerThicknessAndroid
                String::class.java,         // gapBackgroundColor
                String::class.java,         // gapBackgroundColorAndroid
                Float::class.javaObjectType, // gapHeight
                Float::class.javaObjectType, // gapHeightAndroid
                String::class.java,         // type
                String::class.java,         // backgroundColor
                String::class.java,         // backgroundColorAndroid
                String::class.java,         // headerBottomDividerColor
                String::class.java,         // headerBottomDividerColorAndroid
                Float::class.javaObjectType, // headerBottomDividerThickness
                Float::class.javaObjectType, // headerBottomDividerThicknessAndroid
                String::class.java,         // bulletCharacter
                String::class.java,         // bulletCharacterAndroid
                Float::class.javaObjectType, // bulletIndent
                Float::class.javaObjectType, // bulletIndentAndroid
                Float::class.javaObjectType, // footerTextSpace
                Float::class.javaObjectType, // footerTextSpaceAndroid
                Float::class.javaObjectType, // footerButtonSpace
                Float::class.javaObjectType, // footerButtonSpaceAndroid
                String::class.java,         // footerButtonColor
                String::class.java,         // footerButtonColorAndroid
                Float::class.javaObjectType, // maximumWidth
                Float::class.javaObjectType, // maximumWidthAndroid
                String::class.java,         // featureDividerColor
                String::class.java,         // featureDividerColorAndroid
                Float::class.javaObjectType, // featureDividerThickness
                Float::class.javaObjectType, // featureDividerThicknessAndroid
                Float::class.javaObjectType, // featureDividerLength
                Float::class.javaObjectType, // featureDividerLengthAndroid
                Float::class.javaObjectType, // height
                Float::class.javaObjectType, // heightAndroid
                String::class.java,         // horizontalPosition
                String::class.java,         // horizontalPositionAndroid
                String::class.java,         // videoTitle
                String::class.java,         // videoTitleAndroid
                Boolean::class.javaObjectType, // itemDividerFullSpan
                Boolean::class.javaObjectType, // itemDividerFullSpanAndroid
                Float::class.javaObjectType, // advertisementDividerThickness
                Float::class.javaObjectType, // advertisementDividerThicknessAndroid
                Float::class.javaObjectType, // advertisementDividerGap
                Float::class.javaObjectType, // advertisementDividerGapAndroid
                String::class.java,         // advertisementDividerColor
                String::class.java,         // advertisementDividerColorAndroid
                String::class.java,         // advertisementDividerVariant
                String::class.java,         // advertisementDividerVariantAndroid
                Float::class.javaObjectType, // titleDisclosureIndicatorSpace
                Float::class.javaObjectType, // titleDisclosureIndicatorSpaceAndroid
                Float::class.javaObjectType, // mediaTypeIndicatorHeight
                Float::class.javaObjectType, // mediaTypeIndicatorHeightAndroid
                Float::class.javaObjectType, // mediaTypeIndicatorInset
                Float::class.javaObjectType, // mediaTypeIndicatorInsetAndroid
                String::class.java,         // sideMarginColor
                String::class.java,         // sideMarginColorAndroid
                Float::class.javaObjectType, // cornerRadius
                Float::class.javaObjectType, // cornerRadiusAndroid
                Float::class.javaObjectType, // paddingTop
                Float::class.javaObjectType, // paddingTopAndroid
                Float::class.javaObjectType, // paddingBottom
                Float::class.javaObjectType, // paddingBottomAndroid
                Float::class.javaObjectType, // paddingLeft
                Float::class.javaObjectType, // paddingLeftAndroid
                Float::class.javaObjectType, // paddingRight
                Float::class.javaObjectType, // paddingRightAndroid
                String::class.java,         // bannerDividerColor
                String::class.java,         // bannerDividerColorAndroid
                Float::class.javaObjectType, // bannerDividerThickness
                Float::class.javaObjectType, // bannerDividerThicknessAndroid
                Float::class.javaObjectType, // bannerDividerLength
                Float::class.javaObjectType, // bannerDividerLengthAndroid
                String::class.java,         // bannerDividerAlignment
                String::class.java,         // bannerDividerAlignmentAndroid
                String::class.java,         // carouselItemDividerColor
                String::class.java,         // carouselItemDividerColorAndroid
                Float::class.javaObjectType, // carouselItemDividerThickness
                Float::class.javaObjectType, // carouselItemDividerThicknessAndroid
                Float::class.javaObjectType, // carouselInset
                Float::class.javaObjectType, // carouselInsetAndroid
                Float::class.javaObjectType, // carouselItemSpacing
                Float::class.javaObjectType, // carouselItemSpacingAndroid
                Float::class.javaObjectType, // carouselRowSpacing
                Float::class.javaObjectType, // carouselRowSpacingAndroid
                Boolean::class.javaObjectType, // showMoreButton
                Boolean::class.javaObjectType, // showMoreButtonAndroid
                Int::class.javaPrimitiveType, // default-value bit masks, one per 32 parameters
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // This check runs only after the constructor has been obtained. On the very first read, a
        // JSON object without "type" still triggers and caches the reflective lookup before it
        // fails with the missing-property error.
        val localType = type ?: throw Util.missingProperty("type", "type", reader)

        // Arguments are passed by position, so their order must match the parameter types in the
        // lookup exactly. In Kotlin's synthetic constructor, a set mask bit tells it to use the
        // declared default for that parameter instead of the supplied argument. mask0 and mask1
        // fill the fourth and fifth mask slots. The final null fills the marker parameter. An
        // exception thrown inside the constructor reaches the caller wrapped in an
        // InvocationTargetException, as standard Java reflection does.
        return localConstructorRef.newInstance(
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
            localType,  // type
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
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(),
            mask0,
            mask1,
            null
        )
    }

    /**
     * Moshi's entry point for writing. It delegates unchanged, so it inherits the null rejection
     * and fixed key order of writeIntermediate.
     */
    override fun toJson(writer: JsonWriter, value: StyleIntermediate?) {
        writeIntermediate(writer, value)
    }

    /**
     * Gives a readable name to the adapter in logs and in Moshi error messages. The result never
     * changes between calls.
     */
    override fun toString(): String {
        // The capacity 39 equals the final length. "GeneratedJsonAdapter" has 20 characters, "("
        // has 1, "StyleIntermediate" has 17 and ")" has 1, and 20 + 1 + 17 + 1 = 39. The builder
        // therefore never needs to grow.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("StyleIntermediate")
            append(')')
        }
    }
}
