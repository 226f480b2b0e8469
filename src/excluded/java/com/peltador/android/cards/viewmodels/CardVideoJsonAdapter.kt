/*
 * Converts CardVideo values to and from JSON objects with Moshi, one JSON key per constructor
 * field. The constructor fetches one delegate adapter per value type from the given Moshi
 * instance, and both directions share those delegates plus the options table. Reading collects
 * each known key into a local, skips unknown keys, and builds CardVideo only after the object
 * closes, throwing when a required key is absent or null. Writing names all 23 keys in one fixed
 * order and hands each value to its delegate.
 */
package com.peltador.android.cards.viewmodels

import com.peltador.android.media.util.VideoUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import type.Sensitivity
import type.VideoProductionType

/**
 * Hand-written Moshi adapter for CardVideo, built once per Moshi instance; it holds no per-call
 * state, so a single instance can serve repeated reads and writes.
 */
@Suppress("DEPRECATION", "unused")
class CardVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardVideo>() {

    /**
     * The position of each name here is the index selectName returns, and fromJson's when branches
     * 0 to 22 rely on that order, so inserting or reordering a name without renumbering the
     * branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("uri"
                    , "isLive"
                    , "is360"
                    , "duration"
                    , "dfp"
                    , "mediaUrl"
                    , "sectionName"
                    , "sensitivity"
                    , "playlistName"
                    , "playlistId"
                    , "aspectRatio"
                    , "title"
                    , "liveUrls"
                    , "renditions"
                    , "bylines"
                    , "franchise"
                    , "shortUrl"
                    , "id"
                    , "image"
                    , "cinemagraph"
                    , "productionType"
                    , "transcript"
                    , "videoRes")

    /**
     * Shared by every required string field: uri, mediaUrl, aspectRatio, franchise, shortUrl, id
     * and transcript; the trailing name is just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uri")

    /**
     * Serves isLive, is360 and cinemagraph.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "duration")

    /**
     * Only dfp uses this, and it is the only map-typed field.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "dfp")

    /**
     * Serves the optional strings sectionName, playlistName and title, which may be absent or
     * explicitly null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sectionName")

    private val nullableSensitivityAdapter: JsonAdapter<Sensitivity?> =
            moshi.adapter(Sensitivity::class.java, emptySet(), "sensitivity")

    /**
     * javaObjectType requests boxed Long rather than primitive long, so a JSON null can be read as
     * null for playlistId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "playlistId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "liveUrls")

    private val listOfCardVideoRenditionAdapter: JsonAdapter<List<CardVideoRendition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CardVideoRendition::class.java),
                    emptySet(), "renditions")

    /**
     * Built from the same runtime type as listOfStringAdapter, since Java reflection types carry
     * no Kotlin nullability; only the declared Kotlin type differs, allowing bylines to hold null
     * elements.
     */
    private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "bylines")

    private val nullableCardImageAdapter: JsonAdapter<CardImage?> =
            moshi.adapter(CardImage::class.java, emptySet(), "image")

    private val videoProductionTypeAdapter: JsonAdapter<VideoProductionType> =
            moshi.adapter(VideoProductionType::class.java, emptySet(), "productionType")

    private val videoResAdapter: JsonAdapter<VideoUtil.VideoRes> =
            moshi.adapter(VideoUtil.VideoRes::class.java, emptySet(), "videoRes")

    /**
     * The capacity 31 matches the output exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "CardVideo" is 9 and ")" is 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CardVideo").append(')')
    }

    /**
     * Reads a single JSON object. If a key appears twice, the later value overwrites the earlier
     * one, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CardVideo {
        // A null local means the key has not been seen yet; for required fields this is later told
        // apart from an explicit JSON null, which already failed inside the loop.
        var uri: String? = null
        var isLive: Boolean? = null
        var is360: Boolean? = null
        var duration: Int? = null
        var dfp: Map<String, String>? = null
        var mediaUrl: String? = null
        var sectionName: String? = null
        var sensitivity: Sensitivity? = null
        var playlistName: String? = null
        var playlistId: Long? = null
        var aspectRatio: String? = null
        var title: String? = null
        var liveUrls: List<String>? = null
        var renditions: List<CardVideoRendition>? = null
        var bylines: List<String?>? = null
        var franchise: String? = null
        var shortUrl: String? = null
        var id: String? = null
        var image: CardImage? = null
        var cinemagraph: Boolean? = null
        var productionType: VideoProductionType? = null
        var transcript: String? = null
        var videoRes: VideoUtil.VideoRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is unknown.
            when (reader.selectName(options)) {
                // For required fields, an explicit JSON null fails at once via unexpectedNull,
                // naming the field, instead of waiting for the missing-property check.
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri",
                        "uri", reader)
                1 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
                        "isLive", reader)
                2 -> is360 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is360",
                        "is360", reader)
                3 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)

                // dfp is optional, so a null or absent value is stored as is, with no check.
                4 -> dfp = nullableMapOfStringStringAdapter.fromJson(reader)


                5 -> mediaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaUrl",
                        "mediaUrl", reader)
                6 -> sectionName = nullableStringAdapter.fromJson(reader)
                // An unknown enum string is handled by whatever adapter Moshi supplies for
                // Sensitivity; this class only accepts null here.
                7 -> sensitivity = nullableSensitivityAdapter.fromJson(reader)
                8 -> playlistName = nullableStringAdapter.fromJson(reader)
                9 -> playlistId = nullableLongAdapter.fromJson(reader)
                10 -> aspectRatio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
                        "aspectRatio", reader)
                11 -> title = nullableStringAdapter.fromJson(reader)
                12 -> liveUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liveUrls",
                        "liveUrls", reader)
                13 -> renditions = listOfCardVideoRenditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renditions",
                        "renditions", reader)
                // The list itself must be non-null, although its elements may be null.
                14 -> bylines = listOfNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bylines",
                        "bylines", reader)
                15 -> franchise = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("franchise",
                        "franchise", reader)
                16 -> shortUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortUrl",
                        "shortUrl", reader)
                17 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                18 -> image = nullableCardImageAdapter.fromJson(reader)
                19 -> cinemagraph = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cinemagraph",
                        "cinemagraph", reader)
                20 -> productionType = videoProductionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productionType",
                        "productionType", reader)
                21 -> transcript = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transcript",
                        "transcript", reader)
                22 -> videoRes = videoResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoRes",
                        "videoRes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before construction leaves the reader positioned after this
        // object, even when a later missingProperty throw aborts the build.
        reader.endObject()
        // Each required field still null here was never present in the JSON. For example,
        // {"uri":"a"} passes the loop but throws missingProperty for isLive, the first required
        // field checked. Optional fields such as title simply pass null through.
        return CardVideo(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                isLive = isLive
                        ?: throw Util.missingProperty("isLive", "isLive", reader),
                is360 = is360
                        ?: throw Util.missingProperty("is360", "is360", reader),
                duration = duration
                        ?: throw Util.missingProperty("duration", "duration", reader),
                dfp = dfp,
                mediaUrl = mediaUrl
                        ?: throw Util.missingProperty("mediaUrl", "mediaUrl", reader),
                sectionName = sectionName,
                sensitivity = sensitivity,
                playlistName = playlistName,
                playlistId = playlistId,
                aspectRatio = aspectRatio
                        ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
                title = title,
                liveUrls = liveUrls ?: throw Util.missingProperty("liveUrls", "liveUrls", reader),
                renditions = renditions
                        ?: throw Util.missingProperty("renditions", "renditions", reader),
                bylines = bylines ?: throw Util.missingProperty("bylines", "bylines", reader),
                franchise = franchise
                        ?: throw Util.missingProperty("franchise", "franchise", reader),
                shortUrl = shortUrl
                        ?: throw Util.missingProperty("shortUrl", "shortUrl", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image,
                cinemagraph = cinemagraph
                        ?: throw Util.missingProperty("cinemagraph", "cinemagraph", reader),
                productionType = productionType
                        ?: throw Util.missingProperty("productionType", "productionType", reader),
                transcript = transcript
                        ?: throw Util.missingProperty("transcript", "transcript", reader),
                videoRes = videoRes ?: throw Util.missingProperty("videoRes", "videoRes", reader)
        )
    }

    /**
     * Writes value as a JSON object through the same delegates that fromJson uses, so that output
     * of this method can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter,
                        value: CardVideo?) {
        // This adapter rejects a null top-level value outright; callers that need null support
        // must wrap it with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in the same order as the options list; readers do not depend on that
        // order, since fromJson matches keys by name.
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("is360")
        booleanAdapter.toJson(writer, value.is360)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("dfp")
        // A null dfp is passed on to the delegate, and the writer's own null setting decides how
        // it appears, as for every nullable field below.
        nullableMapOfStringStringAdapter.toJson(writer, value.dfp)
        writer.name("mediaUrl")
        stringAdapter.toJson(writer, value.mediaUrl)
        writer.name("sectionName")
        nullableStringAdapter.toJson(writer, value.sectionName)
        writer.name("sensitivity")
        nullableSensitivityAdapter.toJson(writer, value.sensitivity)
        writer.name("playlistName")
        nullableStringAdapter.toJson(writer, value.playlistName)
        writer.name("playlistId")
        nullableLongAdapter.toJson(writer, value.playlistId)
        writer.name("aspectRatio")
        stringAdapter.toJson(writer, value.aspectRatio)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("liveUrls")
        listOfStringAdapter.toJson(writer, value.liveUrls)
        writer.name("renditions")
        listOfCardVideoRenditionAdapter.toJson(writer, value.renditions)
        writer.name("bylines")
        listOfNullableStringAdapter.toJson(writer, value.bylines)
        writer.name("franchise")
        stringAdapter.toJson(writer, value.franchise)
        writer.name("shortUrl")
        stringAdapter.toJson(writer, value.shortUrl)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableCardImageAdapter.toJson(writer, value.image)
        writer.name("cinemagraph")
        booleanAdapter.toJson(writer, value.cinemagraph)
        writer.name("productionType")
        // productionType and videoRes are non-null in CardVideo, so their delegates always receive
        // a value here.
        videoProductionTypeAdapter.toJson(writer, value.productionType)
        writer.name("transcript")
        stringAdapter.toJson(writer, value.transcript)
        writer.name("videoRes")
        videoResAdapter.toJson(writer, value.videoRes)
        // Closes the object opened above; every beginObject must be matched or the writer is left
        // in an invalid nesting state.
        writer.endObject()
    }
}
