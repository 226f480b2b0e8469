/*
 * Converts ComparisonValuePropData to and from a JSON object for Moshi. fromJson matches each name
 * to an index in options, reads the value with the shared string adapter and clears that
 * property's bit in mask; it skips unknown names. If all four properties arrived, it calls the
 * plain constructor. Otherwise it uses a reflected constructor that takes the mask and fills in
 * defaults, and caches that constructor in constructorRef. toJson writes all four names in a fixed
 * order.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ComparisonValuePropDataJsonAdapter(moshi: Moshi) : JsonAdapter<ComparisonValuePropData>() {
    /**
     * The order of these names sets the indices that fromJson matches, so reordering them would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "subHeadline", "freeColumn", "gamesColumn")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headline")
    /**
     * Volatile lets a constructor found on one thread be seen by other threads; if two threads
     * race, the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<ComparisonValuePropData>? = null

    override fun fromJson(reader: JsonReader): ComparisonValuePropData {
        reader.beginObject()
        var headline: String? = null
        var subHeadline: String? = null
        var freeColumn: String? = null
        var gamesColumn: String? = null
        // All bits start set, and bits 0 to 3 are cleared as headline, subHeadline, freeColumn and
        // gamesColumn are read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subHeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeadline", "subHeadline", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    freeColumn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeColumn", "freeColumn", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    gamesColumn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gamesColumn", "gamesColumn", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2, 4 and 8 cleared is -16, so this branch is taken only when every
        // property was read.
        return if (mask == -16) ComparisonValuePropData(headline!!, subHeadline!!, freeColumn!!, gamesColumn!!) else {
            // Some properties were absent: use the synthetic constructor that fills in defaults by mask.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ComparisonValuePropData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            }
            // Set bits in mask mark the arguments that take their defaults; for example, reading
            // only headline leaves mask at -2.
            localConstructor!!.newInstance(headline, subHeadline, freeColumn, gamesColumn, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComparisonValuePropData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("subHeadline")
        stringAdapter.toJson(writer, value_.subHeadline)
        writer.name("freeColumn")
        stringAdapter.toJson(writer, value_.freeColumn)
        writer.name("gamesColumn")
        stringAdapter.toJson(writer, value_.gamesColumn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ComparisonValuePropData)"
}
