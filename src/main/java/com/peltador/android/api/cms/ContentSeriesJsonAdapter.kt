/*
 * Reads and writes ContentSeries as a JSON object with keys name and displayName. fromJson matches
 * each key against a fixed options list, skips unknown keys, and records in a bit mask which
 * properties arrived. When both arrived it calls the primary constructor; otherwise it looks up,
 * caches and invokes the synthetic constructor that takes the mask, so absent properties get their
 * declared defaults. toJson always writes both keys, nulls included, and rejects a null value.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class ContentSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSeries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ContentSeries>? = null

    override fun fromJson(reader: JsonReader): ContentSeries {
        var name: String? = null
        var displayName: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for a key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults needed
        if (mask == -4) {
            return ContentSeries(name, displayName)
        }
        // Reads the volatile cache once; concurrent first calls may each resolve the constructor,
        // and the last write wins.
        val localConstructorRef = constructorRef
        return if (localConstructorRef == null) {
            val constructor = ContentSeries::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            constructor
        } else {
            localConstructorRef
        }.newInstance(name, displayName, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ContentSeries?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(35).append("GeneratedJsonAdapter(ContentSeries)").toString()
}
