/*
 * Reads and writes PlaylistItem as a JSON object with Moshi, mapping the key id to idValue.
 * fromJson reads the fields in any order, skips unknown names and calls the primary constructor
 * directly, since no property has a default. toJson writes id, title and videoItems in that order.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistItemJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "videoItems")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "idValue")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfVrItemAdapter: JsonAdapter<List<VrItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, VrItem::class.java), emptySet(), "videoItems")

    override fun fromJson(reader: JsonReader): PlaylistItem {
        reader.beginObject()
        var idValue: Long? = null
        var title: String? = null
        var videoItems: List<VrItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails at once, while a missing id fails after the object
                    // closes.
                    idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idValue", "id", reader)
                }
                // title accepts null and stays null when the key is absent.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // videoItems may be an empty list but not null or missing, and each element
                    // goes through the VrItem adapter that Moshi supplies.
                    videoItems = listOfVrItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoItems", "videoItems", reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistItem(idValue ?: throw Util.missingProperty("idValue", "id", reader), title,
                videoItems ?: throw Util.missingProperty("videoItems", "videoItems", reader))
    }

    override fun toJson(writer: JsonWriter, value: PlaylistItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.idValue)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("videoItems")
        listOfVrItemAdapter.toJson(writer, value.videoItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PlaylistItem" + ")"
    }
}
