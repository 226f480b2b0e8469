/*
 * Reads and writes GeneralEventGateExtras for Moshi. fromJson matches names against the options
 * table and decodes each value with a nested adapter. It also tracks in a bit mask whether
 * nativeAppUser was present, so it can choose between the plain constructor and the
 * default-argument one found by reflection. toJson writes both fields in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.db

import com.peltador.android.eventtracker.model.EventGateInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class GeneralEventGateExtrasJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeneralEventGateExtras>() {

    /**
     * Index 0 is info and index 1 is nativeAppUser, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("info", "nativeAppUser")

    private val eventGateInfoAdapter: JsonAdapter<EventGateInfo> =
        moshi.adapter(
            EventGateInfo::class.java,
            emptySet(), "info"
        )

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, Any::class.java
            ),
            emptySet(), "nativeAppUser"
        )

    /**
     * Found by reflection the first time it is needed, then cached; two threads racing here both
     * store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GeneralEventGateExtras>? = null

    override fun toString(): String =
        (StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("GeneralEventGateExtras)")
                as StringBuilder)
            .toString()

    override fun fromJson(reader: JsonReader): GeneralEventGateExtras {
        var info: EventGateInfo? = null

        var nativeAppUser: Map<String, Any>? = null

        reader.beginObject()

        // Bit 1 is cleared once nativeAppUser has been read; a set bit makes the
        // default-argument constructor fill in that parameter.
        var mask: Int = 0.inv()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for info throws here; a missing info throws
                    // missingProperty after the object ends.
                    info = eventGateInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("info", "info", reader)
                }
                1 -> {
                    nativeAppUser = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // 0xfffffffd is all ones except bit 1, so this clears bit 1: starting from -1,
                    // reading nativeAppUser leaves exactly 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // A mask equal to 0xfffffffd means nativeAppUser appeared in the JSON, even as null, so
        // the primary constructor receives the value that was read.
        if (mask == 0xfffffffd.toInt()) {
            return GeneralEventGateExtras(
                info = info ?: throw Util.missingProperty("info", "info", reader),
                nativeAppUser = nativeAppUser
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GeneralEventGateExtras> =
                this.constructorRef ?: GeneralEventGateExtras::class.java.getDeclaredConstructor(
                    EventGateInfo::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Bit 1 is still set here, so the constructor uses the default null for nativeAppUser
            // instead of the value passed in.
            return localConstructor.newInstance(
                info ?: throw Util.missingProperty("info", "info", reader),
                nativeAppUser,
                mask,
                /* DefaultConstructorMarker */null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GeneralEventGateExtras?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("info")
        eventGateInfoAdapter.toJson(writer, value_.info)
        // A null map is handed to the nested adapter, so whether the key appears in the output
        // depends on the writer's null settings.
        writer.name("nativeAppUser")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.nativeAppUser)
        writer.endObject()
    }
}
