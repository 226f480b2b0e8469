/*
 * Converts PackageTemplate objects to and from JSON with Moshi. Each property is handled by an
 * adapter that is obtained once from the Moshi instance at construction. Reading walks the
 * object's keys through a fixed options table, keeps each value in a local variable, and builds
 * the PackageTemplate only after the whole object is consumed. Writing emits every key in one
 * fixed order. The JSON keys small, medium, large and default map to the smallLayout,
 * mediumLayout, largeLayout and defaultLayout properties.
 */
package com.peltador.android.cards.templates

import com.peltador.android.cards.viewmodels.ItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import type.CardType

/**
 * Generated for use with Moshi
 */
class PackageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<PackageTemplate>() {
    /**
     * The position of each name is the index that selectName returns in readPackageTemplate, so
     * reordering or inserting a name means renumbering the when branches; for example "caption" is
     * at index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference", "displayOptions", "mediaEmphasis",
            "mediaSource", "mediaType", "mediaCardType", "secondaryMediaSource",
            "secondaryMediaType", "secondaryMediaCardType", "caption", "summaryType",
            "template", "small", "medium", "large", "default")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "reference")
    /**
     * Built from a parameterized List<ItemOption> type so that Moshi resolves the element adapter
     * for ItemOption instead of treating the list as raw.
     */
    private val listOfItemOptionAdapter: JsonAdapter<List<ItemOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java), kotlin.collections.emptySet(), "displayOptions")
    private val mediaEmphasisAdapter: JsonAdapter<MediaEmphasis> = moshi.adapter(MediaEmphasis::class.java, kotlin.collections.emptySet(), "mediaEmphasis")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can come back
     * as Kotlin null; this one adapter serves both mediaSource and secondaryMediaSource.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "mediaSource")
    private val nullableMediaTypeAdapter: JsonAdapter<MediaType?> = moshi.adapter(MediaType::class.java, kotlin.collections.emptySet(), "mediaType")
    private val nullableCardTypeAdapter: JsonAdapter<CardType?> = moshi.adapter(CardType::class.java, kotlin.collections.emptySet(), "mediaCardType")
    private val nullableMediaCaptionAdapter: JsonAdapter<MediaCaption?> = moshi.adapter(MediaCaption::class.java, kotlin.collections.emptySet(), "caption")
    private val nullableSummaryTypeAdapter: JsonAdapter<SummaryType?> = moshi.adapter(SummaryType::class.java, kotlin.collections.emptySet(), "summaryType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "template")
    private val nullablePackageLayoutAdapter: JsonAdapter<PackageLayout?> = moshi.adapter(PackageLayout::class.java, kotlin.collections.emptySet(), "smallLayout")
    /**
     * Same PackageLayout type as nullablePackageLayoutAdapter; only the declared nullability
     * differs, and that decides whether the reader throws when it meets null.
     */
    private val packageLayoutAdapter: JsonAdapter<PackageLayout> = moshi.adapter(PackageLayout::class.java, kotlin.collections.emptySet(), "defaultLayout")

    override fun toString(): String = "GeneratedJsonAdapter(PackageTemplate)"

    override fun fromJson(reader: JsonReader): PackageTemplate? = reader.readPackageTemplate()

    override fun toJson(writer: JsonWriter, value: PackageTemplate?) {
        // Accepts non-null values only; a null value throws here, so callers holding nullable
        // templates must wrap this adapter with nullSafe().
        writer.writePackageTemplate(value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values."))
    }

    /**
     * Every local starts as null so the reader can tell an absent key from one that was read, and
     * a key that appears twice keeps its last value. Required keys (reference, displayOptions,
     * mediaEmphasis, default) are checked in two places: an explicit JSON null fails at once via
     * unexpectedNull, and an absent key fails after endObject via missingProperty.
     */
    fun JsonReader.readPackageTemplate(): PackageTemplate {
        var reference: String? = null
        var displayOptions: List<ItemOption>? = null
        var mediaEmphasis: MediaEmphasis? = null
        var mediaSource: Int? = null

        var mediaType: MediaType? = null

        var mediaCardType: CardType? = null

        var secondaryMediaSource: Int? = null
        var secondaryMediaType: MediaType? = null
        var secondaryMediaCardType: CardType? = null

        var caption: MediaCaption? = null
        var summaryType: SummaryType? = null
        var template: String? = null

        var small: PackageLayout? = null
        var medium: PackageLayout? = null
        var large: PackageLayout? = null
        var default: PackageLayout? = null
        beginObject()
        while (hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed, in which case the name has not been consumed yet.
            when (selectName(options)) {
                0 -> reference = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("reference", "reference", this)
                1 -> displayOptions = listOfItemOptionAdapter.fromJson(this) ?: throw Util.unexpectedNull("displayOptions", "displayOptions", this)
                2 -> mediaEmphasis = mediaEmphasisAdapter.fromJson(this) ?: throw Util.unexpectedNull("mediaEmphasis", "mediaEmphasis", this)
                // Optional properties accept both an explicit JSON null and an absent key, and
                // both end up as null in the result.
                3 -> mediaSource = nullableIntAdapter.fromJson(this)

                4 -> mediaType = nullableMediaTypeAdapter.fromJson(this)

                5 -> mediaCardType = nullableCardTypeAdapter.fromJson(this)

                6 -> secondaryMediaSource = nullableIntAdapter.fromJson(this)

                7 -> secondaryMediaType = nullableMediaTypeAdapter.fromJson(this)

                8 -> secondaryMediaCardType = nullableCardTypeAdapter.fromJson(this)
                9 -> caption = nullableMediaCaptionAdapter.fromJson(this)
                10 -> summaryType = nullableSummaryTypeAdapter.fromJson(this)
                11 -> template = nullableStringAdapter.fromJson(this)
                12 -> small = nullablePackageLayoutAdapter.fromJson(this)

                13 -> medium = nullablePackageLayoutAdapter.fromJson(this)

                14 -> large = nullablePackageLayoutAdapter.fromJson(this)


                // The error names the Kotlin property defaultLayout alongside the JSON key
                // default, so a failure message identifies both.
                15 -> default = packageLayoutAdapter.fromJson(this) ?: throw Util.unexpectedNull("defaultLayout", "default", this)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra fields in the input do not fail the parse.
                    skipName()
                    skipValue()
                }
            }
        }
        // endObject runs before the object is built, which leaves the reader positioned after the
        // closing brace for the caller.
        endObject()
        // Missing required properties are detected only here, after the whole object has been
        // read; for example, an input holding just reference and default still fails on
        // displayOptions.
        return PackageTemplate(reference = reference ?: throw Util.missingProperty("reference", "reference", this),
                displayOptions = displayOptions ?: throw Util.missingProperty("displayOptions", "displayOptions", this),
                mediaEmphasis = mediaEmphasis ?: throw Util.missingProperty("mediaEmphasis", "mediaEmphasis", this),
                mediaSource = mediaSource,
                mediaType = mediaType,
                mediaCardType = mediaCardType,
                secondaryMediaSource = secondaryMediaSource,
                secondaryMediaType = secondaryMediaType,
                secondaryMediaCardType = secondaryMediaCardType,
                caption = caption,
                summaryType = summaryType,
                template = template,
                smallLayout = small,
                mediumLayout = medium,
                largeLayout = large,
                defaultLayout = default ?: throw Util.missingProperty("defaultLayout", "default", this))
    }

    /**
     * Writes all sixteen keys in the same order as the options table and passes null optional
     * values to their adapters instead of leaving out the name, so the output can be read back by
     * readPackageTemplate.
     */
    fun JsonWriter.writePackageTemplate(value_: PackageTemplate) {
        beginObject()
        name("reference")
        stringAdapter.toJson(this, value_.reference)
        name("displayOptions")
        listOfItemOptionAdapter.toJson(this, value_.displayOptions)
        name("mediaEmphasis")
        mediaEmphasisAdapter.toJson(this, value_.mediaEmphasis)
        name("mediaSource")
        nullableIntAdapter.toJson(this, value_.mediaSource)
        name("mediaType")
        nullableMediaTypeAdapter.toJson(this, value_.mediaType)
        name("mediaCardType")
        nullableCardTypeAdapter.toJson(this, value_.mediaCardType)
        name("secondaryMediaSource")
        nullableIntAdapter.toJson(this, value_.secondaryMediaSource)
        name("secondaryMediaType")
        nullableMediaTypeAdapter.toJson(this, value_.secondaryMediaType)
        name("secondaryMediaCardType")
        nullableCardTypeAdapter.toJson(this, value_.secondaryMediaCardType)
        name("caption")
        nullableMediaCaptionAdapter.toJson(this, value_.caption)
        name("summaryType")
        nullableSummaryTypeAdapter.toJson(this, value_.summaryType)
        name("template")
        nullableStringAdapter.toJson(this, value_.template)
        // The layout properties are written back under their short JSON keys, matching what the
        // reader expects.
        name("small")
        nullablePackageLayoutAdapter.toJson(this, value_.smallLayout)
        name("medium")
        nullablePackageLayoutAdapter.toJson(this, value_.mediumLayout)
        name("large")
        nullablePackageLayoutAdapter.toJson(this, value_.largeLayout)
        name("default")
        packageLayoutAdapter.toJson(this, value_.defaultLayout)
        endObject()
    }
}
