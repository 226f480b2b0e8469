/*
 * Reads and writes a VrItem as a JSON object of fifteen named fields, handing each value to a
 * Moshi adapter picked by its Kotlin type and nullability. The Moshi adapters are built once in
 * the constructor and shared across fields of the same type. fromJson matches each name to an
 * index through options, skips unknown names, and lets a repeated name overwrite the earlier
 * value. It then checks required fields in two places: a JSON null fails while reading, and an
 * absent key fails after the object ends. toJson writes all fifteen names in one fixed order.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class VrItemJsonAdapter(moshi: Moshi) : JsonAdapter<VrItem>() {
    /**
     * Each name's position here is the index that selectName returns, so it must match the when
     * branches 0 to 14 in fromJson; reordering or inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoId", "videoUrl", "videoUri", "image",
        "title", "section", "summary", "duration", "durationInSecs", "dateText",
        "urlToShare", "videoFranchise", "playlistName", "playlistId", "playlistUri")

    /**
     * Shared by videoId and durationInSecs; the last argument is only the field name Moshi uses in
     * its error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "videoId")

    /**
     * Shared by every nullable String field, so a JSON null simply yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "videoUrl")

    private val nullableImageItemAdapter: JsonAdapter<ImageItem?> = moshi.adapter(ImageItem::class.java, emptySet(), "image")

    /**
     * Same String class as nullableStringAdapter but used for the four non-null String fields,
     * whose null results are rejected at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Long, so playlistId can hold a JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "playlistId")

    override fun fromJson(reader: JsonReader): VrItem {
        reader.beginObject()
        // Every local starts as null, so after the loop a null means either "key never seen" or
        // "nullable field sent as null".
        var videoId: Long? = null
        var videoUrl: String? = null
        var videoUri: String? = null
        var image: ImageItem? = null
        var title: String? = null
        var section: String? = null
        var summary: String? = null
        var duration: String? = null
        var durationInSecs: Long? = null
        var dateText: String? = null
        var urlToShare: String? = null
        var videoFranchise: String? = null
        var playlistName: String? = null
        var playlistId: Long? = null
        var playlistUri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown name, so both the name and its whole
                    // value are consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null videoId fails here with unexpectedNull; an absent one is
                // caught only after the loop by missingProperty.
                0 -> videoId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoId", "videoId", reader)
                1 -> videoUrl = nullableStringAdapter.fromJson(reader)
                2 -> videoUri = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableImageItemAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                5 -> section = nullableStringAdapter.fromJson(reader)
                6 -> summary = nullableStringAdapter.fromJson(reader)
                7 -> duration = nullableStringAdapter.fromJson(reader)
                8 -> durationInSecs = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("durationInSecs", "durationInSecs", reader)
                9 -> dateText = nullableStringAdapter.fromJson(reader)
                10 -> urlToShare = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("urlToShare", "urlToShare", reader)
                11 -> videoFranchise = nullableStringAdapter.fromJson(reader)
                12 -> playlistName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("playlistName", "playlistName", reader)
                // Only Long field that accepts null.
                13 -> playlistId = nullableLongAdapter.fromJson(reader)
                14 -> playlistUri = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, e.g. {"videoId":1,"title":"t"} passes the
        // first two and throws missingProperty for durationInSecs.
        return VrItem(videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
                videoUrl = videoUrl,
                videoUri = videoUri,
                image = image,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                section = section,
                summary = summary,
                duration = duration,
                durationInSecs = durationInSecs ?: throw Util.missingProperty("durationInSecs", "durationInSecs", reader),
                dateText = dateText,
                urlToShare = urlToShare ?: throw Util.missingProperty("urlToShare", "urlToShare", reader),
                videoFranchise = videoFranchise,
                playlistName = playlistName ?: throw Util.missingProperty("playlistName", "playlistName", reader),
                playlistId = playlistId,
                playlistUri = playlistUri)
    }

    override fun toJson(writer: JsonWriter, value_: VrItem?) {
        // Passing null throws a NullPointerException with this message instead of writing
        // anything.
        val value = Objects.requireNonNull<VrItem>(value_, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("videoId")
        longAdapter.toJson(writer, value.videoId)
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("videoUri")
        nullableStringAdapter.toJson(writer, value.videoUri)
        writer.name("image")
        nullableImageItemAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("section")
        nullableStringAdapter.toJson(writer, value.section)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("durationInSecs")
        longAdapter.toJson(writer, value.durationInSecs)
        writer.name("dateText")
        nullableStringAdapter.toJson(writer, value.dateText)
        writer.name("urlToShare")
        stringAdapter.toJson(writer, value.urlToShare)
        writer.name("videoFranchise")
        nullableStringAdapter.toJson(writer, value.videoFranchise)
        writer.name("playlistName")
        stringAdapter.toJson(writer, value.playlistName)
        writer.name("playlistId")
        nullableLongAdapter.toJson(writer, value.playlistId)
        writer.name("playlistUri")
        nullableStringAdapter.toJson(writer, value.playlistUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VrItem)"
}
