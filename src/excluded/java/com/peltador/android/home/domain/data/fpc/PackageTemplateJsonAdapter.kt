/*
 * Converts a PackageTemplate to and from a JSON object with Moshi, using one delegate adapter per
 * property type, each obtained once from the Moshi instance when the adapter is built. fromJson
 * matches each name against the options table and stores each value in a local. Only after
 * endObject does it check the four required properties: reference, displayOptions, mediaEmphasis
 * and the layout under "default". It then builds the template. toJson writes all sixteen names in
 * the table's order with the same delegates, so written output reads back under the same keys,
 * including the layout keys "small", "medium", "large" and "default".
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import type.CardType
import java.util.Objects

class PackageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<PackageTemplate>() {
    /**
     * Each name's position here is the number selectName returns for it, so the when branches in
     * fromJson depend on this order, and moving or inserting a name means renumbering those
     * branches. The last four are the JSON keys for smallLayout, mediumLayout, largeLayout and
     * defaultLayout.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference",
        "displayOptions",
        "mediaEmphasis",
        "mediaSource",
        "mediaType",
        "mediaCardType",
        "secondaryMediaSource",
        "secondaryMediaType",
        "secondaryMediaCardType",
        "caption",
        "summaryType",
        "template",
        "small",
        "medium",
        "large",
        "default")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reference")

    private val listOfItemOptionAdapter: JsonAdapter<List<ItemOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java), emptySet(), "displayOptions")

    private val mediaEmphasisAdapter: JsonAdapter<MediaEmphasis> = moshi.adapter(MediaEmphasis::class.java, emptySet(),
        "mediaEmphasis")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer type, so a JSON null reads as
     * null instead of failing; this one adapter serves both mediaSource and secondaryMediaSource.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "mediaSource")

    private val nullableMediaTypeAdapter: JsonAdapter<MediaType?> = moshi.adapter(MediaType::class.java, emptySet(),
        "mediaType")

    private val nullableCardTypeAdapter: JsonAdapter<CardType?> = moshi.adapter(CardType::class.java, emptySet(),
        "mediaCardType")

    private val nullableMediaCaptionAdapter: JsonAdapter<MediaCaption?> = moshi.adapter(MediaCaption::class.java, emptySet(),
        "caption")

    private val nullableSummaryTypeAdapter: JsonAdapter<SummaryType?> = moshi.adapter(SummaryType::class.java, emptySet(),
        "summaryType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "template")

    /**
     * This field and the next both come from moshi.adapter for PackageLayout; the difference is in
     * fromJson, which keeps a null result for small, medium and large but throws for default.
     */
    private val nullablePackageLayoutAdapter: JsonAdapter<PackageLayout?> = moshi.adapter(PackageLayout::class.java, emptySet(), "smallLayout")
    private val packageLayoutAdapter: JsonAdapter<PackageLayout> = moshi.adapter(PackageLayout::class.java, emptySet(), "defaultLayout")

    /**
     * A required property given as explicit null throws at once via Util.unexpectedNull, while one
     * that never appears throws via Util.missingProperty after the object is closed. Optional
     * properties end as null whether they are absent or null. If a name repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PackageTemplate {
        reader.beginObject()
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
        var smallLayout: PackageLayout? = null
        var mediumLayout: PackageLayout? = null
        var largeLayout: PackageLayout? = null
        var defaultLayout: PackageLayout? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; where that branch sits among the
            // others makes no difference, since each case is an exact match.
            when (reader.selectName(options)) {
                0 -> reference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reference", "reference", reader)
                1 -> displayOptions = listOfItemOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayOptions", "displayOptions", reader)
                2 -> mediaEmphasis = mediaEmphasisAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mediaEmphasis", "mediaEmphasis", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops the unknown key and its whole value,
                    // nested content included, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
                3 -> mediaSource = nullableIntAdapter.fromJson(reader)
                4 -> mediaType = nullableMediaTypeAdapter.fromJson(reader)
                5 -> mediaCardType = nullableCardTypeAdapter.fromJson(reader)
                6 -> secondaryMediaSource = nullableIntAdapter.fromJson(reader)
                7 -> secondaryMediaType = nullableMediaTypeAdapter.fromJson(reader)
                8 -> secondaryMediaCardType = nullableCardTypeAdapter.fromJson(reader)
                9 -> caption = nullableMediaCaptionAdapter.fromJson(reader)
                10 -> summaryType = nullableSummaryTypeAdapter.fromJson(reader)
                11 -> template = nullableStringAdapter.fromJson(reader)
                12 -> smallLayout = nullablePackageLayoutAdapter.fromJson(reader)
                13 -> mediumLayout = nullablePackageLayoutAdapter.fromJson(reader)
                14 -> largeLayout = nullablePackageLayoutAdapter.fromJson(reader)
                // The JSON key is "default" but the property is defaultLayout, which is why the
                // two names in the error differ.
                15 -> defaultLayout = packageLayoutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultLayout", "default", reader)
            }
        }
        // The required checks below run only after every name has been read, so a required
        // property that comes last in the object still counts.
        reader.endObject()
        return PackageTemplate(
            reference ?: throw Util.missingProperty("reference", "reference", reader),
            displayOptions
                ?: throw Util.missingProperty("displayOptions", "displayOptions", reader),
            mediaEmphasis
                ?: throw Util.missingProperty("mediaEmphasis", "mediaEmphasis", reader),
            mediaSource,
            mediaType,
            mediaCardType,
            secondaryMediaSource,
            secondaryMediaType,
            secondaryMediaCardType,
            caption,
            summaryType,
            template,
            smallLayout,
            mediumLayout,
            largeLayout,
            defaultLayout
                ?: throw Util.missingProperty("defaultLayout", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, template: PackageTemplate?) {
        // A null template is refused with this message; callers that need to write nulls wrap the
        // adapter with nullSafe(), and this check is what lets template!! below hold.
        Objects.requireNonNull(template, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, template!!.reference)
        writer.name("displayOptions")
        listOfItemOptionAdapter.toJson(writer, template.displayOptions)
        writer.name("mediaEmphasis")
        mediaEmphasisAdapter.toJson(writer, template.mediaEmphasis)
        writer.name("mediaSource")
        nullableIntAdapter.toJson(writer, template.mediaSource)
        writer.name("mediaType")
        nullableMediaTypeAdapter.toJson(writer, template.mediaType)
        writer.name("mediaCardType")
        nullableCardTypeAdapter.toJson(writer, template.mediaCardType)
        writer.name("secondaryMediaSource")
        nullableIntAdapter.toJson(writer, template.secondaryMediaSource)
        writer.name("secondaryMediaType")
        nullableMediaTypeAdapter.toJson(writer, template.secondaryMediaType)
        writer.name("secondaryMediaCardType")
        nullableCardTypeAdapter.toJson(writer, template.secondaryMediaCardType)
        writer.name("caption")
        nullableMediaCaptionAdapter.toJson(writer, template.caption)
        writer.name("summaryType")
        nullableSummaryTypeAdapter.toJson(writer, template.summaryType)
        writer.name("template")
        nullableStringAdapter.toJson(writer, template.template)
        // These names must match the options table for fromJson to read the output back; the
        // layouts go out as "small", "medium", "large" and "default", not under their property
        // names.
        writer.name("small")
        nullablePackageLayoutAdapter.toJson(writer, template.smallLayout)
        writer.name("medium")
        nullablePackageLayoutAdapter.toJson(writer, template.mediumLayout)
        writer.name("large")
        nullablePackageLayoutAdapter.toJson(writer, template.largeLayout)
        writer.name("default")
        packageLayoutAdapter.toJson(writer, template.defaultLayout)
        writer.endObject()
    }

    /**
     * 37 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "PackageTemplate" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(")
            .append("PackageTemplate")
            .append(')')
            .toString()
    }
}
