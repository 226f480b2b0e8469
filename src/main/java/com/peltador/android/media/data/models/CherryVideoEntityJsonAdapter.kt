/*
 * Converts between JSON objects and CherryVideoEntity values through Moshi, reading snake_case
 * keys such as "is_360" and "publish_url" into the entity's fields and writing them back under the
 * same keys. Each field goes through a sub-adapter taken from the Moshi instance at construction,
 * so nested types like Section, Rendition and PlaylistInfo are parsed by whatever adapters that
 * instance supplies. Decoding collects values into locals and records in a bit mask whether
 * "is_360" was supplied. It then builds the entity through a reflectively found constructor that
 * is cached after first use. Encoding writes every key in a fixed order.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CherryVideoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CherryVideoEntity>() {
    /**
     * Key table matched by selectName. A key's position here is the number its when branch uses in
     * fromJson, so reordering or inserting keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_360", "id", "section",
            "subsection", "headline", "summary", "byline", "live", "images", "renditions",
            "publish_url", "publication_date", "tiny_url", "domain", "duration", "content_series",
            "playlist", "aspect_ratio", "ad_sensitivity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "is360")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "idValue")

    /**
     * One Section adapter serves both "section" and "subsection".
     */
    private val sectionAdapter: JsonAdapter<Section> = moshi.adapter(Section::class.java, emptySet(),
            "section")

    /**
     * Shared by all nine optional text keys, from "headline" through "ad_sensitivity".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "headline")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "live")

    /**
     * Non-null list type, because "images" is required and may not be null, while "renditions"
     * below uses a nullable list adapter.
     */
    private val listOfCherryVideoImageEntityAdapter: JsonAdapter<List<CherryVideoImageEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CherryVideoImageEntity::class.java), emptySet(),
                    "images")

    private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java), emptySet(),
                    "renditions")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "duration")

    private val nullableContentSeriesAdapter: JsonAdapter<ContentSeries?> = moshi.adapter(ContentSeries::class.java,
            emptySet(), "contentSeries")

    private val nullablePlaylistInfoAdapter: JsonAdapter<PlaylistInfo?> = moshi.adapter(PlaylistInfo::class.java,
            emptySet(), "playlist")

    @Volatile
    private var constructorRef: Constructor<CherryVideoEntity>? = null

    override fun fromJson(reader: JsonReader): CherryVideoEntity {
        // is360 starts as false rather than null so a non-null value can always be passed to the
        // constructor. When "is_360" is absent, its mask bit stays set and the constructor applies
        // its own default instead.
        var is360: Boolean? = false
        var idValue: Long? = null
        var section: Section? = null
        var subSection: Section? = null
        var headline: String? = null
        var summary: String? = null
        var byLine: String? = null
        var live: Boolean? = null
        var images: List<CherryVideoImageEntity>? = null
        var renditions: List<Rendition>? = null
        var publishUrl: String? = null
        var publicationDate: String? = null
        var tinyUrl: String? = null
        var domain: String? = null
        var duration: Long? = null
        var contentSeries: ContentSeries? = null
        var playList: PlaylistInfo? = null
        var aspectRatio: String? = null
        var adSensitivity: String? = null
        // Bit mask for the constructor's defaults. All bits start set (-1), meaning "use default",
        // and a branch clears a bit when its key is read; only bit 0, for is_360, is ever cleared
        // here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    is360 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is360",
                            "is_360", reader)
                    // -2 has every bit but bit 0 set, so reading "is_360" turns the mask from -1
                    // into -2 and the constructor takes the parsed value.
                    mask0 = mask0 and -2
                }
                // Required keys throw unexpectedNull when the JSON value is null; a key that is
                // absent altogether is caught later by missingProperty.
                1 -> idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idValue", "id",
                        reader)
                2 -> section = sectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section",
                        "section", reader)
                3 -> subSection = sectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subSection",
                        "subsection", reader)
                // Optional keys keep the decoded value, null included, and leave the mask alone.
                4 -> headline = nullableStringAdapter.fromJson(reader)
                5 -> summary = nullableStringAdapter.fromJson(reader)
                6 -> byLine = nullableStringAdapter.fromJson(reader)
                7 -> live = nullableBooleanAdapter.fromJson(reader)
                8 -> images = listOfCherryVideoImageEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images", "images", reader)
                9 -> renditions = nullableListOfRenditionAdapter.fromJson(reader)
                10 -> publishUrl = nullableStringAdapter.fromJson(reader)
                11 -> publicationDate = nullableStringAdapter.fromJson(reader)
                12 -> tinyUrl = nullableStringAdapter.fromJson(reader)
                13 -> domain = nullableStringAdapter.fromJson(reader)
                14 -> duration = nullableLongAdapter.fromJson(reader)
                15 -> contentSeries = nullableContentSeriesAdapter.fromJson(reader)
                16 -> playList = nullablePlaylistInfoAdapter.fromJson(reader)
                17 -> aspectRatio = nullableStringAdapter.fromJson(reader)
                18 -> adSensitivity = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for any enclosing parse.
        reader.endObject()
        // Looks up the synthetic constructor that takes all 19 values plus an Int mask and a
        // DefaultConstructorMarker. This list must match the entity's parameters in order and
        // type, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<CherryVideoEntity> = constructorRef ?: CherryVideoEntity::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Section::class.java,
                Section::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, List::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                ContentSeries::class.java, PlaylistInfo::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // Required values absent from the JSON raise missingProperty here, naming both the
        // property and the JSON key. The trailing null fills the marker slot.
        return localConstructor.newInstance(
                is360,
                idValue ?: throw Util.missingProperty("idValue", "id", reader),
                section ?: throw Util.missingProperty("section", "section", reader),
                subSection ?: throw Util.missingProperty("subSection", "subsection", reader),
                headline,
                summary,
                byLine,
                live,
                images ?: throw Util.missingProperty("images", "images", reader),
                renditions,
                publishUrl,
                publicationDate,
                tinyUrl,
                domain,
                duration,
                contentSeries,
                playList,
                aspectRatio,
                adSensitivity,
                mask0,
                null
        )
    }

    /**
     * Rejects a null value outright; callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CherryVideoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options. Null optional values
        // are passed to the writer, whose null setting decides whether that pair appears.
        writer.beginObject()
        writer.name("is_360")
        booleanAdapter.toJson(writer, value_.is360)
        writer.name("id")
        longAdapter.toJson(writer, value_.idValue)
        writer.name("section")
        sectionAdapter.toJson(writer, value_.section)
        writer.name("subsection")
        sectionAdapter.toJson(writer, value_.subSection)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value_.byline)
        writer.name("live")
        nullableBooleanAdapter.toJson(writer, value_.live)
        writer.name("images")
        listOfCherryVideoImageEntityAdapter.toJson(writer, value_.images)
        writer.name("renditions")
        nullableListOfRenditionAdapter.toJson(writer, value_.renditions)
        writer.name("publish_url")
        nullableStringAdapter.toJson(writer, value_.publishUrl)
        writer.name("publication_date")
        nullableStringAdapter.toJson(writer, value_.publicationDate)
        writer.name("tiny_url")
        nullableStringAdapter.toJson(writer, value_.tinyUrl)
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("content_series")
        nullableContentSeriesAdapter.toJson(writer, value_.contentSeries)
        writer.name("playlist")
        nullablePlaylistInfoAdapter.toJson(writer, value_.playlist)
        writer.name("aspect_ratio")
        nullableStringAdapter.toJson(writer, value_.aspectRatio)
        writer.name("ad_sensitivity")
        nullableStringAdapter.toJson(writer, value_.adSensitivity)
        writer.endObject()
    }

    /**
     * The capacity 39 is exactly "GeneratedJsonAdapter(" (21) plus "CherryVideoEntity" (17) plus
     * ")" (1).
     */
    override fun toString(): String {
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("CherryVideoEntity").append(')').toString()
    }
}
