/*
 * Converts Mobile to and from JSON for Moshi. fromJson reads each key into a local and clears a
 * mask bit for each boolean it reads. It then builds Mobile through its defaults constructor,
 * found by reflection, so booleans that were not read take their declared defaults. That
 * constructor is looked up once and kept in constructorRef. toJson writes all three fields in a
 * fixed order.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileJsonAdapter(moshi: Moshi) : JsonAdapter<Mobile>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order, which the when branches below rely on;
     * keys are matched by these camelCase names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("embedded", "includeInCompatibleApps", "url"))

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "embedded")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Filled on the first fromJson call; concurrent first calls may each look it up, which only
     * repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<Mobile>? = null

    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Mobile").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Mobile {
        var embedded: Boolean = false
        var includeInCompatibleApps: Boolean = false

        var url: String? = null
        // A cleared bit tells the defaults constructor that the parameter was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    embedded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embedded",
                            "embedded", reader)
                    // Clears bit 0. For example, reading only embedded leaves mask0 at -2, so
                    // includeInCompatibleApps falls back to false.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    includeInCompatibleApps = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("includeInCompatibleApps", "includeInCompatibleApps", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Has no mask bit: a missing url stays null, and a JSON null is accepted.
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return run {
            val localConstructor: Constructor<Mobile>? = this@MobileJsonAdapter.constructorRef
            // The parameter types match the defaults constructor: the three fields, then the int
            // mask and a marker, which is passed as null below.
            return@run localConstructor ?: Mobile::class.java.getDeclaredConstructor(*arrayOf(java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).also({ this@MobileJsonAdapter.constructorRef = it })
        }.newInstance(embedded, includeInCompatibleApps, url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Mobile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embedded")
        booleanAdapter.toJson(writer, value.embedded)
        writer.name("includeInCompatibleApps")
        booleanAdapter.toJson(writer, value.includeInCompatibleApps)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
