/*
 * Converts ValueProp to and from a JSON object with the keys title, text and icon through Moshi,
 * using one shared String adapter for every value. While reading, a bit mask records which keys
 * appeared. If all three keys were read, the normal constructor is called. Otherwise the Kotlin
 * defaults constructor is found by reflection, cached, and fills missing keys with empty strings.
 * Writing always emits all three keys in this fixed order.
 */
package com.peltador.android.productlanding.games.compose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValuePropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValueProp>() {

    /**
     * selectName returns each name's index in this list, so the order here must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title"
    )

    /**
     * Volatile, so a constructor stored by one thread is seen by others; simultaneous first reads
     * may each look it up before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ValueProp>? = null

    @Suppress("UNCHECKED_CAST", "NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER", "UNNECESSARY_NOT_NULL_ASSERTION", "UNNECESSARY_NON_NULL_ASSERTION")
    override fun fromJson(reader: JsonReader): com.peltador.android.productlanding.games.compose.ValueProp {
    var title: String? = null
    var text: String? = null
    var icon: String? = null
        // Every bit starts set, and each key read clears its own bit: title is bit 0, text bit 1,
        // icon bit 2. A bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask: Int = 0xffffffff.toInt()
    var result: com.peltador.android.productlanding.games.compose.ValueProp? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                    // A JSON null for a present key throws instead of falling back to the default,
                    // and a repeated key overwrites the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                    mask = mask and 1.inv()
            }
            1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                    mask = mask and (1 shl 1).inv()
            }
            2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                        reader)
                    mask = mask and (1 shl 2).inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    // The value 0xfffffff8 means the three low bits are all cleared, so every key was read. For
    // example, JSON with only "title" leaves the mask at 0xfffffffe and takes the reflective
    // branch.
    if (mask == 0xfffffff8.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("USELESS_CAST")
        result = com.peltador.android.productlanding.games.compose.ValueProp(
                title = title!!,
                text = text!!,
                icon = icon!!)
    } else {
         // Reflection with default masks
        @Suppress("USELESS_CAST", "UNCHECKED_CAST")
         val constructor = this.constructorRef ?: com.peltador.android.productlanding.games.compose.ValueProp::class.java.getDeclaredConstructor(
             String::class.java,
             String::class.java,
             String::class.java,
             Int::class.javaPrimitiveType,
             Util.DEFAULT_CONSTRUCTOR_MARKER
         ).let {
             this.constructorRef = it
             it
         }
         // Values for missing keys are still null here, but because their mask bits are set, the
         // defaults constructor replaces them with empty strings.
         result = constructor.newInstance(
             title,
             text,
             icon,
             mask,
             null 
        )
    }
        return result
    }

    override fun toJson(writer: JsonWriter, value: com.peltador.android.productlanding.games.compose.ValueProp?) {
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

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ValueProp").append(')')
        }
}
