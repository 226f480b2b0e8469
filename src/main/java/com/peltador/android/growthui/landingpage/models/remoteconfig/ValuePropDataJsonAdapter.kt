/*
 * Reads and writes ValuePropData as a JSON object with the keys title, text and icon, all through
 * one shared String adapter. fromJson records in a bitmask which keys appeared. If all three
 * appeared, it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor,
 * looked up once by reflection and cached, so missing keys take their declared defaults. toJson
 * always writes all three keys.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValuePropDataJsonAdapter(moshi: Moshi) : JsonAdapter<ValuePropData>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("title", "text", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ValuePropData>? = null
    override fun fromJson(reader: JsonReader): ValuePropData {
        reader.beginObject()
        var title: String? = null
        var text: String? = null
        var icon: String? = null
        // Starts with every bit set, and each key read clears its own bit, so a low bit still set
        // later means that argument was absent and should take its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key throws instead of falling back to the default; only a
                    // missing key gets the default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is -1 with the three low bits cleared, so it matches only when every key arrived;
        // with only title present, mask is -2 and the reflective path is taken.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ValuePropData(
                    title!!,
                    text!!,
                    icon!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ValuePropData> = this.constructorRef ?:
            ValuePropData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Absent fields are passed as null and replaced by their defaults according to mask;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    title,
                    text,
                    icon,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ValuePropData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("ValuePropData").append(')')
            }
}
