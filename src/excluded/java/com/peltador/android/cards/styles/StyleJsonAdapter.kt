/*
 * Converts between JSON objects and Style values with Moshi, reading and writing a fixed list of
 * 69 named properties. Reading collects each known property into a local variable and marks it as
 * present by clearing one bit in one of three Int masks. It then builds a Style through a
 * reflected Kotlin default-argument constructor, which is looked up once and cached. In that
 * constructor, bits that are still set make the corresponding parameters fall back to their
 * declared defaults. Writing emits every property in the same order, and the optional ones go
 * through nullable adapters.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to fetch the four value adapters below, so
 * each adapter instance is tied to the Moshi it was created from. Apart from the cached
 * constructor, the adapter keeps no state between calls.
 */
class StyleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Style>() {

    /**
     * The position of each name here is the index that selectName returns, and readStyle's when
     * branches depend on it. It is also the parameter position in the reflected constructor and
     * the mask bit for that property. A name at position p maps to mask number p / 32 and bit p %
     * 32, so inserting or reordering names shifts every later branch, mask bit and constructor
     * argument together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
            "showMoreButton"
    )

    /**
     * One adapter serves every Float? property; the property name passed in only labels the
     * lookup. Float::class.javaObjectType requests the boxed java.lang.Float, so a JSON null can
     * come back as Kotlin null rather than failing as a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
            Float::class.javaObjectType,
            emptySet(), "marginTop")
    /**
     * Shared by every optional string property, which includes colors, alignment, font and the
     * other text-valued settings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(), "viewedColor")
    /**
     * Shared by the three optional Boolean properties, topDividerFullSpan, itemDividerFullSpan and
     * showMoreButton, and it uses the boxed type for the same reason as the float adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "topDividerFullSpan")
    /**
     * Used only for type, the single property that is declared non-null; its result is still
     * checked for null because a JSON null can reach it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Style>? = null

    /**
     * Delegates to readStyle, so this override never returns null; a non-object input or a bad or
     * missing type ends in an exception instead.
     */
    override fun fromJson(reader: JsonReader): Style? {
        return readStyle(reader)
    }

    /**
     * Reads one JSON object into local variables, one for each property, then creates the Style in
     * a single reflective constructor call. Keys may come in any order, and unknown keys are
     * dropped. If a key appears twice, the later value replaces the earlier one, and the mask bit
     * simply stays cleared. A key that is absent keeps the constructor default, whereas a key
     * given an explicit JSON null passes null and overrides that default.
     */
    fun readStyle(reader: JsonReader): Style {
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
        // Each mask starts as -1, with all 32 bits set, which means no property has been seen yet.
        // The three masks cover parameter positions 0–31, 32–63 and 64–68, since each Int holds 32
        // bits and 69 properties need three.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // The reader must be positioned at an object. Any other token, including a top-level null,
        // makes beginObject throw before any state changes.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the options list and returns its index; -1
            // means the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    marginTop = nullableFloatAdapter.fromJson(reader)
                    // Position 0 maps to mask0 bit 0. ANDing -1 with 0xfffffffe gives -2, clearing
                    // only that bit, so the constructor uses the read value even when it is null.
                    // The hex literal exceeds Int.MAX_VALUE, which makes it a Long in Kotlin, and
                    // that is why toInt() is needed.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    marginBottom = nullableFloatAdapter.fromJson(reader)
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
                    // Position 10 maps to mask0 bit 10. 1 shl 10 is 0x400, and its inverse is
                    // 0xfffffbff, so this AND clears only the flag for size.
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
                    // Position 22 maps to bit 22 (0x400000), and the inverse 0xffbfffff marks
                    // topDividerFullSpan as supplied, even when the JSON value is null.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    gutterDividerColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    gutterDividerThickness = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    // A JSON null here throws the exception built by Util.unexpectedNull instead
                    // of storing null. No mask bit is cleared for type, so bit 25 of mask0 stays
                    // set. Presence is checked later, when the constructor arguments are built.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                26 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    // Position 26 maps to bit 26, so the masks for positions 24 and 26 skip bit
                    // 25, which belongs to type.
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
                    // Position 31 is the highest bit of mask0. Its inverse, 0x7fffffff, already
                    // fits in an Int, so no toInt() conversion is needed.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    footerButtonSpace = nullableFloatAdapter.fromJson(reader)
                    // Position 32 wraps to mask1 bit 0, since 32 / 32 = 1 and 32 % 32 = 0, so the
                    // pattern restarts at 0xfffffffe on the second mask.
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
                    // Position 45 maps to mask1 bit 13. 1 shl 13 is 0x2000, and its inverse is
                    // 0xffffdfff, which matches this constant.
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
                    // Position 63 is bit 31 of mask1 and the last property that mask covers.
                    mask1 = mask1 and 0x7fffffff
                }
                64 -> {
                    carouselItemDividerThickness = nullableFloatAdapter.fromJson(reader)
                    // Position 64 starts mask2 at bit 0. Only bits 0–4 of mask2 are ever cleared,
                    // because just five properties, positions 64 through 68, fall in this range.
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
                    // Position 68 is mask2 bit 4, since 68 - 64 = 4. 1 shl 4 is 0x10, and its
                    // inverse is 0xffffffef.
                    mask2 = mask2 and 0xffffffef.toInt()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for whatever
        // the caller reads next.
        reader.endObject()
        // Finds Style's default-argument constructor on first use. The parameter types must list,
        // in options order, the 69 property types, three Int masks and the
        // DefaultConstructorMarker class. If any type or position differs from Style's
        // declaration, getDeclaredConstructor throws NoSuchMethodException. Boxed Float and
        // Boolean are used because the properties are nullable, and Integer.TYPE is the primitive
        // int that the mask parameters take.
        val localConstructor = constructorRef ?: Style::class.java.getDeclaredConstructor(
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
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Arguments must follow the same order as the parameter types above. A missing type key
        // throws the Util.missingProperty exception before the constructor runs. The three masks
        // tell the constructor which parameters to replace with their defaults. For example, if
        // only marginTop and type were read, mask0 is -2 and mask1 and mask2 stay -1, so every
        // optional property except marginTop takes its default. The final null fills the marker
        // parameter. Exceptions thrown inside Style's constructor reach the caller wrapped in
        // InvocationTargetException, as reflection does.
        return localConstructor.newInstance(
                marginTop,
                marginBottom,
                marginLeft,
                marginRight,
                verticalStackTopMarginAdjustment,
                verticalStackBottomMarginAdjustment,
                viewedColor,
                alignment,
                basedOn,
                font,
                size,
                color,
                letterSpacing,
                lineHeight,
                textTransform,
                paragraphSpacing,
                itemDividerColor,
                itemDividerThickness,
                topDividerColor,
                topDividerThickness,
                topDividerVariant,
                topDividerGap,
                topDividerFullSpan,
                gutterDividerColor,
                gutterDividerThickness,
                type ?: throw Util.missingProperty("type", "type", reader),
                backgroundColor,
                headerBottomDividerColor,
                headerBottomDividerThickness,
                bulletCharacter,
                bulletIndent,
                footerTextSpace,
                footerButtonSpace,
                footerButtonColor,
                gapDividerColor,
                gapDividerThickness,
                gapBackgroundColor,
                gapHeight,
                maximumWidth,
                featureDividerColor,
                featureDividerThickness,
                featureDividerLength,
                height,
                horizontalPosition,
                videoTitle,
                itemDividerFullSpan,
                advertisementDividerThickness,
                advertisementDividerGap,
                advertisementDividerColor,
                advertisementDividerVariant,
                titleDisclosureIndicatorSpace,
                mediaTypeIndicatorHeight,
                mediaTypeIndicatorInset,
                sideMarginColor,
                cornerRadius,
                paddingTop,
                paddingBottom,
                paddingLeft,
                paddingRight,
                bannerDividerColor,
                bannerDividerThickness,
                bannerDividerLength,
                bannerDividerAlignment,
                carouselItemDividerColor,
                carouselItemDividerThickness,
                carouselInset,
                carouselItemSpacing,
                carouselRowSpacing,
                showMoreButton,
                mask0,
                mask1,
                mask2,
                null
        )
    }

    /**
     * Delegates to writeStyle, which rejects a null value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Style?) {
        writeStyle(writer, value)
    }

    /**
     * Writes one JSON object whose keys match the options list in the same order. readStyle does
     * not depend on key order, so output from this method reads back correctly. Every property is
     * passed to its adapter, including properties that are null.
     */
    fun writeStyle(writer: JsonWriter, style: Style?) {
        // Callers that need to write nullable Style values are expected to use this adapter's
        // nullSafe() wrapper, as the message says.
        if (style == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // For a null property, the writer's serializeNulls setting decides whether the name is
        // written with null or dropped. The choice matters when the output is read back. A written
        // null clears the mask bit and stays null. A dropped key leaves the bit set, so the
        // property returns as its constructor default.
        writer.name("marginTop")
        nullableFloatAdapter.toJson(writer, style.marginTop)
        writer.name("marginBottom")
        nullableFloatAdapter.toJson(writer, style.marginBottom)
        writer.name("marginLeft")
        nullableFloatAdapter.toJson(writer, style.marginLeft)
        writer.name("marginRight")
        nullableFloatAdapter.toJson(writer, style.marginRight)
        writer.name("verticalStackTopMarginAdjustment")
        nullableFloatAdapter.toJson(writer, style.verticalStackTopMarginAdjustment)
        writer.name("verticalStackBottomMarginAdjustment")
        nullableFloatAdapter.toJson(writer, style.verticalStackBottomMarginAdjustment)
        writer.name("viewedColor")
        nullableStringAdapter.toJson(writer, style.viewedColor)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, style.alignment)
        writer.name("basedOn")
        nullableStringAdapter.toJson(writer, style.basedOn)
        writer.name("font")
        nullableStringAdapter.toJson(writer, style.font)
        writer.name("size")
        nullableFloatAdapter.toJson(writer, style.size)
        writer.name("color")
        nullableStringAdapter.toJson(writer, style.color)
        writer.name("letterSpacing")
        nullableFloatAdapter.toJson(writer, style.letterSpacing)
        writer.name("lineHeight")
        nullableFloatAdapter.toJson(writer, style.lineHeight)
        writer.name("textTransform")
        nullableStringAdapter.toJson(writer, style.textTransform)
        writer.name("paragraphSpacing")
        nullableFloatAdapter.toJson(writer, style.paragraphSpacing)
        writer.name("itemDividerColor")
        nullableStringAdapter.toJson(writer, style.itemDividerColor)
        writer.name("itemDividerThickness")
        nullableFloatAdapter.toJson(writer, style.itemDividerThickness)
        writer.name("topDividerColor")
        nullableStringAdapter.toJson(writer, style.topDividerColor)
        writer.name("topDividerThickness")
        nullableFloatAdapter.toJson(writer, style.topDividerThickness)
        writer.name("topDividerVariant")
        nullableStringAdapter.toJson(writer, style.topDividerVariant)
        writer.name("topDividerGap")
        nullableFloatAdapter.toJson(writer, style.topDividerGap)
        writer.name("topDividerFullSpan")
        nullableBooleanAdapter.toJson(writer, style.topDividerFullSpan)
        writer.name("gutterDividerColor")
        nullableStringAdapter.toJson(writer, style.gutterDividerColor)
        writer.name("gutterDividerThickness")
        nullableFloatAdapter.toJson(writer, style.gutterDividerThickness)
        writer.name("type")
        // The non-null adapter matches the declared type of style.type, so this key is always
        // written with a string value.
        stringAdapter.toJson(writer, style.type)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, style.backgroundColor)
        writer.name("headerBottomDividerColor")
        nullableStringAdapter.toJson(writer, style.headerBottomDividerColor)
        writer.name("headerBottomDividerThickness")
        nullableFloatAdapter.toJson(writer, style.headerBottomDividerThickness)
        writer.name("bulletCharacter")
        nullableStringAdapter.toJson(writer, style.bulletCharacter)
        writer.name("bulletIndent")
        nullableFloatAdapter.toJson(writer, style.bulletIndent)
        writer.name("footerTextSpace")
        nullableFloatAdapter.toJson(writer, style.footerTextSpace)
        writer.name("footerButtonSpace")
        nullableFloatAdapter.toJson(writer, style.footerButtonSpace)
        writer.name("footerButtonColor")
        nullableStringAdapter.toJson(writer, style.footerButtonColor)
        writer.name("gapDividerColor")
        nullableStringAdapter.toJson(writer, style.gapDividerColor)
        writer.name("gapDividerThickness")
        nullableFloatAdapter.toJson(writer, style.gapDividerThickness)
        writer.name("gapBackgroundColor")
        nullableStringAdapter.toJson(writer, style.gapBackgroundColor)
        writer.name("gapHeight")
        nullableFloatAdapter.toJson(writer, style.gapHeight)
        writer.name("maximumWidth")
        nullableFloatAdapter.toJson(writer, style.maximumWidth)
        writer.name("featureDividerColor")
        nullableStringAdapter.toJson(writer, style.featureDividerColor)
        writer.name("featureDividerThickness")
        nullableFloatAdapter.toJson(writer, style.featureDividerThickness)
        writer.name("featureDividerLength")
        nullableFloatAdapter.toJson(writer, style.featureDividerLength)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, style.height)
        writer.name("horizontalPosition")
        nullableStringAdapter.toJson(writer, style.horizontalPosition)
        writer.name("videoTitle")
        nullableStringAdapter.toJson(writer, style.videoTitle)
        writer.name("itemDividerFullSpan")
        nullableBooleanAdapter.toJson(writer, style.itemDividerFullSpan)
        writer.name("advertisementDividerThickness")
        nullableFloatAdapter.toJson(writer, style.advertisementDividerThickness)
        writer.name("advertisementDividerGap")
        nullableFloatAdapter.toJson(writer, style.advertisementDividerGap)
        writer.name("advertisementDividerColor")
        nullableStringAdapter.toJson(writer, style.advertisementDividerColor)
        writer.name("advertisementDividerVariant")
        nullableStringAdapter.toJson(writer, style.advertisementDividerVariant)
        writer.name("titleDisclosureIndicatorSpace")
        nullableFloatAdapter.toJson(writer, style.titleDisclosureIndicatorSpace)
        writer.name("mediaTypeIndicatorHeight")
        nullableFloatAdapter.toJson(writer, style.mediaTypeIndicatorHeight)
        writer.name("mediaTypeIndicatorInset")
        nullableFloatAdapter.toJson(writer, style.mediaTypeIndicatorInset)
        writer.name("sideMarginColor")
        nullableStringAdapter.toJson(writer, style.sideMarginColor)
        writer.name("cornerRadius")
        nullableFloatAdapter.toJson(writer, style.cornerRadius)
        writer.name("paddingTop")
        nullableFloatAdapter.toJson(writer, style.paddingTop)
        writer.name("paddingBottom")
        nullableFloatAdapter.toJson(writer, style.paddingBottom)
        writer.name("paddingLeft")
        nullableFloatAdapter.toJson(writer, style.paddingLeft)
        writer.name("paddingRight")
        nullableFloatAdapter.toJson(writer, style.paddingRight)
        writer.name("bannerDividerColor")
        nullableStringAdapter.toJson(writer, style.bannerDividerColor)
        writer.name("bannerDividerThickness")
        nullableFloatAdapter.toJson(writer, style.bannerDividerThickness)
        writer.name("bannerDividerLength")
        nullableFloatAdapter.toJson(writer, style.bannerDividerLength)
        writer.name("bannerDividerAlignment")
        nullableStringAdapter.toJson(writer, style.bannerDividerAlignment)
        writer.name("carouselItemDividerColor")
        nullableStringAdapter.toJson(writer, style.carouselItemDividerColor)
        writer.name("carouselItemDividerThickness")
        nullableFloatAdapter.toJson(writer, style.carouselItemDividerThickness)
        writer.name("carouselInset")
        nullableFloatAdapter.toJson(writer, style.carouselInset)
        writer.name("carouselItemSpacing")
        nullableFloatAdapter.toJson(writer, style.carouselItemSpacing)
        writer.name("carouselRowSpacing")
        nullableFloatAdapter.toJson(writer, style.carouselRowSpacing)
        writer.name("showMoreButton")
        nullableBooleanAdapter.toJson(writer, style.showMoreButton)
        // Closes the object opened by beginObject. The writer's nesting stays balanced only when
        // every property write above completes without throwing.
        writer.endObject()
    }

    /**
     * Gives the adapter a fixed label, "GeneratedJsonAdapter(Style)", which appears when the
     * adapter is printed, for example in Moshi error messages or logs.
     */
    override fun toString() = "GeneratedJsonAdapter(Style)"
}
