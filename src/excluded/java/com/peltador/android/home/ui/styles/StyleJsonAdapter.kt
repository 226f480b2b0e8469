/*
 * Converts Style values to and from JSON objects through Moshi's reader and writer, using a fixed
 * table of 69 property names whose positions double as constructor parameter indices. Reading puts
 * each value into its own local and clears that property's bit in one of three int masks. It then
 * calls Style's default-argument constructor through reflection, so every property absent from the
 * input keeps the default from Style's own declaration. Only "type" is required: a missing or null
 * "type" ends the read with an exception. Writing emits the properties in the same order as the
 * name table, using four value adapters fetched once from Moshi and a constructor cached after the
 * first read.
 */
package com.peltador.android.home.ui.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built once from a Moshi instance, which supplies the value adapters below. Apart from the cached
 * constructor, every field is a val and each read keeps its state in locals, so one instance can
 * be reused for any number of reads and writes.
 */
class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
    /**
     * The position of each name here is the value selectName returns for it. It is also the index
     * of the constructor parameter that name feeds and the bit cleared in the masks. The when
     * branches, the bit constants and the argument list in fromJson all depend on this order, so
     * inserting a name in the middle shifts every later index and bit. A name not in this list
     * makes selectName return -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "marginTop",
            "marginBottom",
            "marginLeft",
            "marginRight",
            "verticalStackTopMarginAdjustment",
            "verticalStackBottomMarginAdjustment",
            "viewedColor",
            "alignment",
            "basedOn",
            "font",
            "size",
            "color",
            "letterSpacing",
            "lineHeight",
            "textTransform",
            "paragraphSpacing",
            "itemDividerColor",
            "itemDividerThickness",
            "topDividerColor",
            "topDividerThickness",
            "topDividerVariant",
            "topDividerGap",
            "topDividerFullSpan",
            "gutterDividerColor",
            "gutterDividerThickness",
            "type",
            "backgroundColor",
            "headerBottomDividerColor",
            "headerBottomDividerThickness",
            "bulletCharacter",
            "bulletIndent",
            "footerTextSpace",
            "footerButtonSpace",
            "footerButtonColor",
            "gapDividerColor",
            "gapDividerThickness",
            "gapBackgroundColor",
            "gapHeight",
            "maximumWidth",
            "featureDividerColor",
            "featureDividerThickness",
            "featureDividerLength",
            "height",
            "horizontalPosition",
            "videoTitle",
            "itemDividerFullSpan",
            "advertisementDividerThickness",
            "advertisementDividerGap",
            "advertisementDividerColor",
            "advertisementDividerVariant",
            "titleDisclosureIndicatorSpace",
            "mediaTypeIndicatorHeight",
            "mediaTypeIndicatorInset",
            "sideMarginColor",
            "cornerRadius",
            "paddingTop",
            "paddingBottom",
            "paddingLeft",
            "paddingRight",
            "bannerDividerColor",
            "bannerDividerThickness",
            "bannerDividerLength",
            "bannerDividerAlignment",
            "carouselItemDividerColor",
            "carouselItemDividerThickness",
            "carouselInset",
            "carouselItemSpacing",
            "carouselRowSpacing",
            "showMoreButton",
        )

    /**
     * Shared by every Float? property. Asking for the boxed Float class gets Moshi's null-tolerant
     * float adapter, so a JSON null reads as null and a null property writes as a JSON null
     * instead of failing. The third argument is only the field name Moshi reports if the adapter
     * lookup fails.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "marginTop",
        )

    /**
     * Shared by every nullable String property. A JSON null reads back as null, and a number or
     * other non-string token fails the read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "viewedColor",
        )

    /**
     * Boolean counterpart, used by the three flag properties topDividerFullSpan,
     * itemDividerFullSpan and showMoreButton.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "topDividerFullSpan",
        )

    /**
     * Used only for "type". Its declared result is non-null, but Moshi's String adapter still
     * returns null for a JSON null. That is why fromJson checks the result itself and throws
     * rather than storing null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Looking up Style's mask-taking constructor through reflection is costly, so the first read
     * caches it here. Volatile makes a constructor stored by one thread visible to the others. Two
     * threads racing on the first read may both look it up, and each then stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Style>? = null

    /**
     * Reads one JSON object into a Style. Each known name is decoded into its local and marks its
     * bit as present; unknown names are skipped along with their values. Once the object closes,
     * the locals and masks go to the constructor, which substitutes Style's defaults for every bit
     * still set. A key given twice keeps its last value, and its bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): Style {
        // Locals start null. For optional properties a null here does not by itself mean the key
        // was absent, since an explicit JSON null also yields null. The masks are what tell the
        // two cases apart.
        var marginTop: Float? = null
        var marginBottom: Float? = null
        var marginLeft: Float? = null
        var marginRight: Float? = null
        var verticalStackTopMarginAdjustment: Float? = null
        var verticalStackBottomMarginAdjustment: Float? = null
        var viewedColor: String? = null
        var alignment: String? = null
        var basedOn: String? = null
        var font: String? = null
        var size: Float? = null
        var color: String? = null
        var letterSpacing: Float? = null
        var lineHeight: Float? = null
        var textTransform: String? = null
        var paragraphSpacing: Float? = null
        var itemDividerColor: String? = null
        var itemDividerThickness: Float? = null
        var topDividerColor: String? = null
        var topDividerThickness: Float? = null
        var topDividerVariant: String? = null
        var topDividerGap: Float? = null
        var topDividerFullSpan: Boolean? = null
        var gutterDividerColor: String? = null
        var gutterDividerThickness: Float? = null
        var type: String? = null
        var backgroundColor: String? = null
        var headerBottomDividerColor: String? = null
        var headerBottomDividerThickness: Float? = null
        var bulletCharacter: String? = null
        var bulletIndent: Float? = null
        var footerTextSpace: Float? = null
        var footerButtonSpace: Float? = null
        var footerButtonColor: String? = null
        var gapDividerColor: String? = null
        var gapDividerThickness: Float? = null
        var gapBackgroundColor: String? = null
        var gapHeight: Float? = null
        var maximumWidth: Float? = null
        var featureDividerColor: String? = null
        var featureDividerThickness: Float? = null
        var featureDividerLength: Float? = null
        var height: Float? = null
        var horizontalPosition: String? = null
        var videoTitle: String? = null
        var itemDividerFullSpan: Boolean? = null
        var advertisementDividerThickness: Float? = null
        var advertisementDividerGap: Float? = null
        var advertisementDividerColor: String? = null
        var advertisementDividerVariant: String? = null
        var titleDisclosureIndicatorSpace: Float? = null
        var mediaTypeIndicatorHeight: Float? = null
        var mediaTypeIndicatorInset: Float? = null
        var sideMarginColor: String? = null
        var cornerRadius: Float? = null
        var paddingTop: Float? = null
        var paddingBottom: Float? = null
        var paddingLeft: Float? = null
        var paddingRight: Float? = null
        var bannerDividerColor: String? = null
        var bannerDividerThickness: Float? = null
        var bannerDividerLength: Float? = null
        var bannerDividerAlignment: String? = null
        var carouselItemDividerColor: String? = null
        var carouselItemDividerThickness: Float? = null
        var carouselInset: Float? = null
        var carouselItemSpacing: Float? = null
        var carouselRowSpacing: Float? = null
        var showMoreButton: Boolean? = null
        // Each mask starts as -1, with all 32 bits set, meaning "use the default" for every
        // parameter. mask0 covers parameters 0 to 31, mask1 covers 32 to 63 and mask2 covers 64 to
        // 68. Bit n of mask k stands for parameter 32*k+n.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // Fails through the reader if the next token is not the start of an object, for example a
        // JSON array or a bare null. Callers that need to read a null Style must wrap this adapter
        // with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index in options. On -1 the
            // name is left unread, which is why the unknown branch calls skipName before
            // skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    marginTop = nullableFloatAdapter.fromJson(reader)
                    // Clears bit 0: -1 and 0xfffffffe is 0xfffffffe, so the constructor takes
                    // marginTop from the JSON even when that value is null. Without this step a
                    // value given in the JSON would be ignored and the default used instead.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    marginBottom = nullableFloatAdapter.fromJson(reader)
                    // Each later branch clears the next bit up: 0xfffffffd clears bit 1,
                    // 0xfffffffb bit 2, and so on, one bit per parameter index.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    marginLeft = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    marginRight = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    verticalStackTopMarginAdjustment = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    verticalStackBottomMarginAdjustment = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    viewedColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    alignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    basedOn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    font = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    size = nullableFloatAdapter.fromJson(reader)
                    // Index 10 clears bit 10; 0xfffffbff is -1 with the 0x400 bit removed.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    letterSpacing = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    lineHeight = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    textTransform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    paragraphSpacing = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    itemDividerColor = nullableStringAdapter.fromJson(reader)
                    // Index 16 clears 0x10000, the lowest bit of mask0's upper half. Every mask
                    // constant in this method is -1 with exactly one bit removed.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    itemDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    topDividerColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    topDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    topDividerVariant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    topDividerGap = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    topDividerFullSpan = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    gutterDividerColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    gutterDividerThickness = nullableFloatAdapter.fromJson(reader)
                    // Bit 24 (0xfeffffff) is the last mask step before "type". Index 25 has no
                    // mask step, so bit 25 of mask0 stays set on every read.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    // type is the only property read through the non-null adapter, and the only
                    // one whose JSON null ends the read at once.
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        // Util.unexpectedNull builds a JsonDataException naming the property and
                        // the reader's JSON path, so the read stops here before any later keys are
                        // consumed.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                26 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    // backgroundColor is parameter 26, so it clears bit 26 (0xfbffffff). Leaving
                    // bit 25 untouched keeps every bit position equal to its parameter index.
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    headerBottomDividerColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    headerBottomDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    bulletCharacter = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    bulletIndent = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    footerTextSpace = nullableFloatAdapter.fromJson(reader)
                    // footerTextSpace at index 31 clears the sign bit, which makes mask0
                    // non-negative. If every optional property covered by mask0 is present, only
                    // bit 25 remains set and mask0 ends as 0x02000000.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    footerButtonSpace = nullableFloatAdapter.fromJson(reader)
                    // Index 32 moves to mask1 and starts again at bit 0 (32 - 32 = 0), so the
                    // constant is 0xfffffffe again.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    footerButtonColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    gapDividerColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    gapDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    gapBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    gapHeight = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    maximumWidth = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    featureDividerColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    featureDividerThickness = nullableFloatAdapter.fromJson(reader)
                    // Index 40 is bit 8 of mask1 (40 - 32), hence 0xfffffeff.
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    featureDividerLength = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    height = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    horizontalPosition = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    videoTitle = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    itemDividerFullSpan = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    advertisementDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    advertisementDividerGap = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    advertisementDividerColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    advertisementDividerVariant = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    titleDisclosureIndicatorSpace = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    mediaTypeIndicatorHeight = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    mediaTypeIndicatorInset = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    sideMarginColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    cornerRadius = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    paddingTop = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    paddingBottom = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    paddingLeft = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    paddingRight = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    bannerDividerColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    bannerDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    bannerDividerLength = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    bannerDividerAlignment = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    carouselItemDividerColor = nullableStringAdapter.fromJson(reader)
                    // carouselItemDividerColor, index 63, is bit 31 of mask1 (63 - 32), the
                    // highest bit that mask holds.
                    mask1 = mask1 and 0x7fffffff.toInt()
                }
                64 -> {
                    carouselItemDividerThickness = nullableFloatAdapter.fromJson(reader)
                    // Index 64 starts mask2 at bit 0. Only its low five bits, up to showMoreButton
                    // at index 68, are ever cleared; the other 27 bits stay set.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }
                65 -> {
                    carouselInset = nullableFloatAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffd.toInt()
                }
                66 -> {
                    carouselItemSpacing = nullableFloatAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }
                67 -> {
                    carouselRowSpacing = nullableFloatAdapter.fromJson(reader)
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
                68 -> {
                    showMoreButton = nullableBooleanAdapter.fromJson(reader)
                    // showMoreButton is index 68, bit 4 of mask2 (68 - 64), hence 0xffffffef.
                    mask2 = mask2 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a nested object or array whole, so extra keys of any
                    // shape are ignored. The exception is a reader set to fail on unknown names,
                    // in which case skipValue throws.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Every key has now been read, so the type check and the
        // constructor call below see final values.
        reader.endObject()
        // The parameter types are Style's primary parameters in order, followed by one Int per
        // mask and DEFAULT_CONSTRUCTOR_MARKER, matching Kotlin's default-argument constructor.
        // Boxed Float and Boolean classes are required because those parameters are nullable. Any
        // change to Style's parameters must be mirrored here, in options, in the branches and in
        // the argument list, or getDeclaredConstructor throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST", "RedundantSuppression", "LocalVariableName")
        val localConstructor: Constructor<Style> = constructorRef ?:
            Style::class.java.getDeclaredConstructor(
                Float::class.javaObjectType, // marginTop
                Float::class.javaObjectType, // marginBottom
                Float::class.javaObjectType, // marginLeft
                Float::class.javaObjectType, // marginRight
                Float::class.javaObjectType, // verticalStackTopMarginAdjustment
                Float::class.javaObjectType, // verticalStackBottomMarginAdjustment
                String::class.java, // viewedColor
                String::class.java, // alignment
                String::class.java, // basedOn
                String::class.java, // font
                Float::class.javaObjectType, // size
                String::class.java, // color
                Float::class.javaObjectType, // letterSpacing
                Float::class.javaObjectType, // lineHeight
                String::class.java, // textTransform
                Float::class.javaObjectType, // paragraphSpacing
                String::class.java, // itemDividerColor
                Float::class.javaObjectType, // itemDividerThickness
                String::class.java, // topDividerColor
                Float::class.javaObjectType, // topDividerThickness
                String::class.java, // topDividerVariant
                Float::class.javaObjectType, // topDividerGap
                Boolean::class.javaObjectType, // topDividerFullSpan
                String::class.java, // gutterDividerColor
                Float::class.javaObjectType, // gutterDividerThickness
                String::class.java, // type
                String::class.java, // backgroundColor
                String::class.java, // headerBottomDividerColor
                Float::class.javaObjectType, // headerBottomDividerThickness
                String::class.java, // bulletCharacter
                Float::class.javaObjectType, // bulletIndent
                Float::class.javaObjectType, // footerTextSpace
                Float::class.javaObjectType, // footerButtonSpace
                String::class.java, // footerButtonColor
                String::class.java, // gapDividerColor
                Float::class.javaObjectType, // gapDividerThickness
                String::class.java, // gapBackgroundColor
                Float::class.javaObjectType, // gapHeight
                Float::class.javaObjectType, // maximumWidth
                String::class.java, // featureDividerColor
                Float::class.javaObjectType, // featureDividerThickness
                Float::class.javaObjectType, // featureDividerLength
                Float::class.javaObjectType, // height
                String::class.java, // horizontalPosition
                String::class.java, // videoTitle
                Boolean::class.javaObjectType, // itemDividerFullSpan
                Float::class.javaObjectType, // advertisementDividerThickness
                Float::class.javaObjectType, // advertisementDividerGap
                String::class.java, // advertisementDividerColor
                String::class.java, // advertisementDividerVariant
                Float::class.javaObjectType, // titleDisclosureIndicatorSpace
                Float::class.javaObjectType, // mediaTypeIndicatorHeight
                Float::class.javaObjectType, // mediaTypeIndicatorInset
                String::class.java, // sideMarginColor
                Float::class.javaObjectType, // cornerRadius
                Float::class.javaObjectType, // paddingTop
                Float::class.javaObjectType, // paddingBottom
                Float::class.javaObjectType, // paddingLeft
                Float::class.javaObjectType, // paddingRight
                String::class.java, // bannerDividerColor
                Float::class.javaObjectType, // bannerDividerThickness
                Float::class.javaObjectType, // bannerDividerLength
                String::class.java, // bannerDividerAlignment
                String::class.java, // carouselItemDividerColor
                Float::class.javaObjectType, // carouselItemDividerThickness
                Float::class.javaObjectType, // carouselInset
                Float::class.javaObjectType, // carouselItemSpacing
                Float::class.javaObjectType, // carouselRowSpacing
                Boolean::class.javaObjectType, // showMoreButton
                Int::class.javaPrimitiveType, // mask0
                Int::class.javaPrimitiveType, // mask1
                Int::class.javaPrimitiveType, // mask2
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Arguments are passed by position, so their order must match the parameter types above.
        // type is checked again because it stays null when the key never appeared; that case
        // throws a missing-property error rather than a null one. The trailing null fills the
        // marker parameter. For input {"type":"x","size":12}, size is 12 and mask0 is 0xfffffbff
        // while mask1 and mask2 stay -1, so every other optional parameter takes Style's default.
        return localConstructor.newInstance(
            marginTop, // 0
            marginBottom, // 1
            marginLeft, // 2
            marginRight, // 3
            verticalStackTopMarginAdjustment, // 4
            verticalStackBottomMarginAdjustment, // 5
            viewedColor, // 6
            alignment, // 7
            basedOn, // 8
            font, // 9
            size, // 10
            color, // 11
            letterSpacing, // 12
            lineHeight, // 13
            textTransform, // 14
            paragraphSpacing, // 15
            itemDividerColor, // 16
            itemDividerThickness, // 17
            topDividerColor, // 18
            topDividerThickness, // 19
            topDividerVariant, // 20
            topDividerGap, // 21
            topDividerFullSpan, // 22
            gutterDividerColor, // 23
            gutterDividerThickness, // 24
            type ?: throw Util.missingProperty("type", "type", reader), // 25
            backgroundColor, // 26
            headerBottomDividerColor, // 27
            headerBottomDividerThickness, // 28
            bulletCharacter, // 29
            bulletIndent, // 30
            footerTextSpace, // 31
            footerButtonSpace, // 32
            footerButtonColor, // 33
            gapDividerColor, // 34
            gapDividerThickness, // 35
            gapBackgroundColor, // 36
            gapHeight, // 37
            maximumWidth, // 38
            featureDividerColor, // 39
            featureDividerThickness, // 40
            featureDividerLength, // 41
            height, // 42
            horizontalPosition, // 43
            videoTitle, // 44
            itemDividerFullSpan, // 45
            advertisementDividerThickness, // 46
            advertisementDividerGap, // 47
            advertisementDividerColor, // 48
            advertisementDividerVariant, // 49
            titleDisclosureIndicatorSpace, // 50
            mediaTypeIndicatorHeight, // 51
            mediaTypeIndicatorInset, // 52
            sideMarginColor, // 53
            cornerRadius, // 54
            paddingTop, // 55
            paddingBottom, // 56
            paddingLeft, // 57
            paddingRight, // 58
            bannerDividerColor, // 59
            bannerDividerThickness, // 60
            bannerDividerLength, // 61
            bannerDividerAlignment, // 62
            carouselItemDividerColor, // 63
            carouselItemDividerThickness, // 64
            carouselInset, // 65
            carouselItemSpacing, // 66
            carouselRowSpacing, // 67
            showMoreButton, // 68
            mask0,
            mask1,
            mask2,
            null,
        )
    }

    /**
     * Writes every property of a non-null Style as one JSON object, with names in the same order
     * as options. Null properties go through writer.nullValue via the nullable adapters. Moshi's
     * writer drops such a name and value pair unless serializeNulls is enabled, so by default only
     * non-null properties appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: Style?) {
        // Null is rejected rather than written. Wrapping this adapter with nullSafe() lets a null
        // Style be written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The Float adapter writes a JSON number; Moshi's writer rejects NaN and infinite values
        // unless it is lenient.
        writer.name("marginTop")
        nullableFloatAdapter.toJson(writer, value_.marginTop)
        writer.name("marginBottom")
        nullableFloatAdapter.toJson(writer, value_.marginBottom)
        writer.name("marginLeft")
        nullableFloatAdapter.toJson(writer, value_.marginLeft)
        writer.name("marginRight")
        nullableFloatAdapter.toJson(writer, value_.marginRight)
        writer.name("verticalStackTopMarginAdjustment")
        nullableFloatAdapter.toJson(writer, value_.verticalStackTopMarginAdjustment)
        writer.name("verticalStackBottomMarginAdjustment")
        nullableFloatAdapter.toJson(writer, value_.verticalStackBottomMarginAdjustment)
        writer.name("viewedColor")
        nullableStringAdapter.toJson(writer, value_.viewedColor)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value_.alignment)
        writer.name("basedOn")
        nullableStringAdapter.toJson(writer, value_.basedOn)
        writer.name("font")
        nullableStringAdapter.toJson(writer, value_.font)
        writer.name("size")
        nullableFloatAdapter.toJson(writer, value_.size)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("letterSpacing")
        nullableFloatAdapter.toJson(writer, value_.letterSpacing)
        writer.name("lineHeight")
        nullableFloatAdapter.toJson(writer, value_.lineHeight)
        writer.name("textTransform")
        nullableStringAdapter.toJson(writer, value_.textTransform)
        writer.name("paragraphSpacing")
        nullableFloatAdapter.toJson(writer, value_.paragraphSpacing)
        writer.name("itemDividerColor")
        nullableStringAdapter.toJson(writer, value_.itemDividerColor)
        writer.name("itemDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.itemDividerThickness)
        writer.name("topDividerColor")
        nullableStringAdapter.toJson(writer, value_.topDividerColor)
        writer.name("topDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.topDividerThickness)
        writer.name("topDividerVariant")
        nullableStringAdapter.toJson(writer, value_.topDividerVariant)
        writer.name("topDividerGap")
        nullableFloatAdapter.toJson(writer, value_.topDividerGap)
        writer.name("topDividerFullSpan")
        nullableBooleanAdapter.toJson(writer, value_.topDividerFullSpan)
        writer.name("gutterDividerColor")
        nullableStringAdapter.toJson(writer, value_.gutterDividerColor)
        writer.name("gutterDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.gutterDividerThickness)
        // This pair must stay in the output for it to be readable again, because fromJson throws
        // when "type" is missing.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("headerBottomDividerColor")
        nullableStringAdapter.toJson(writer, value_.headerBottomDividerColor)
        writer.name("headerBottomDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.headerBottomDividerThickness)
        writer.name("bulletCharacter")
        nullableStringAdapter.toJson(writer, value_.bulletCharacter)
        writer.name("bulletIndent")
        nullableFloatAdapter.toJson(writer, value_.bulletIndent)
        writer.name("footerTextSpace")
        nullableFloatAdapter.toJson(writer, value_.footerTextSpace)
        writer.name("footerButtonSpace")
        nullableFloatAdapter.toJson(writer, value_.footerButtonSpace)
        writer.name("footerButtonColor")
        nullableStringAdapter.toJson(writer, value_.footerButtonColor)
        writer.name("gapDividerColor")
        nullableStringAdapter.toJson(writer, value_.gapDividerColor)
        writer.name("gapDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.gapDividerThickness)
        writer.name("gapBackgroundColor")
        nullableStringAdapter.toJson(writer, value_.gapBackgroundColor)
        writer.name("gapHeight")
        nullableFloatAdapter.toJson(writer, value_.gapHeight)
        writer.name("maximumWidth")
        nullableFloatAdapter.toJson(writer, value_.maximumWidth)
        writer.name("featureDividerColor")
        nullableStringAdapter.toJson(writer, value_.featureDividerColor)
        writer.name("featureDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.featureDividerThickness)
        writer.name("featureDividerLength")
        nullableFloatAdapter.toJson(writer, value_.featureDividerLength)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value_.height)
        writer.name("horizontalPosition")
        nullableStringAdapter.toJson(writer, value_.horizontalPosition)
        writer.name("videoTitle")
        nullableStringAdapter.toJson(writer, value_.videoTitle)
        writer.name("itemDividerFullSpan")
        nullableBooleanAdapter.toJson(writer, value_.itemDividerFullSpan)
        writer.name("advertisementDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.advertisementDividerThickness)
        writer.name("advertisementDividerGap")
        nullableFloatAdapter.toJson(writer, value_.advertisementDividerGap)
        writer.name("advertisementDividerColor")
        nullableStringAdapter.toJson(writer, value_.advertisementDividerColor)
        writer.name("advertisementDividerVariant")
        nullableStringAdapter.toJson(writer, value_.advertisementDividerVariant)
        writer.name("titleDisclosureIndicatorSpace")
        nullableFloatAdapter.toJson(writer, value_.titleDisclosureIndicatorSpace)
        writer.name("mediaTypeIndicatorHeight")
        nullableFloatAdapter.toJson(writer, value_.mediaTypeIndicatorHeight)
        writer.name("mediaTypeIndicatorInset")
        nullableFloatAdapter.toJson(writer, value_.mediaTypeIndicatorInset)
        writer.name("sideMarginColor")
        nullableStringAdapter.toJson(writer, value_.sideMarginColor)
        writer.name("cornerRadius")
        nullableFloatAdapter.toJson(writer, value_.cornerRadius)
        writer.name("paddingTop")
        nullableFloatAdapter.toJson(writer, value_.paddingTop)
        writer.name("paddingBottom")
        nullableFloatAdapter.toJson(writer, value_.paddingBottom)
        writer.name("paddingLeft")
        nullableFloatAdapter.toJson(writer, value_.paddingLeft)
        writer.name("paddingRight")
        nullableFloatAdapter.toJson(writer, value_.paddingRight)
        writer.name("bannerDividerColor")
        nullableStringAdapter.toJson(writer, value_.bannerDividerColor)
        writer.name("bannerDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.bannerDividerThickness)
        writer.name("bannerDividerLength")
        nullableFloatAdapter.toJson(writer, value_.bannerDividerLength)
        writer.name("bannerDividerAlignment")
        nullableStringAdapter.toJson(writer, value_.bannerDividerAlignment)
        writer.name("carouselItemDividerColor")
        nullableStringAdapter.toJson(writer, value_.carouselItemDividerColor)
        writer.name("carouselItemDividerThickness")
        nullableFloatAdapter.toJson(writer, value_.carouselItemDividerThickness)
        writer.name("carouselInset")
        nullableFloatAdapter.toJson(writer, value_.carouselInset)
        writer.name("carouselItemSpacing")
        nullableFloatAdapter.toJson(writer, value_.carouselItemSpacing)
        writer.name("carouselRowSpacing")
        nullableFloatAdapter.toJson(writer, value_.carouselRowSpacing)
        writer.name("showMoreButton")
        nullableBooleanAdapter.toJson(writer, value_.showMoreButton)
        // Closes the object. Any property not written here gets Style's default when the output is
        // read back, since its mask bit stays set.
        writer.endObject()
    }

    /**
     * The capacity of 27 is the exact length of "GeneratedJsonAdapter(Style)": 21 + 5 + 1
     * characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Style").append(')')
    }
}
