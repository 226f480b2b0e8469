/*
 * Reads and writes EventGateInfo as a JSON object with the keys tid, event_type, data and
 * includeNativeAppUser, handing each value to a Moshi adapter built once in the constructor.
 * fromJson requires the first three keys and throws, naming both the property and the JSON key,
 * when one is missing or null; includeNativeAppUser may be absent. A bit mask records whether it
 * was read. If so, the plain constructor is called; otherwise a reflected defaults-aware
 * constructor, cached after the first lookup, lets EventGateInfo supply its own default.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import kotlin.jvm.internal.Intrinsics

class EventGateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateInfo>() {
    /**
     * Order matters: selectName returns the index of the matched name here, which the when
     * branches in fromJson use as 0 to 3, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tid", "event_type", "data", "includeNativeAppUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "teamIdValue"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "kindValue"
    )

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, Any::class.java
            ),
            emptySet(), "data"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "includeNativeAppUser"
    )

    /**
     * Volatile so that a constructor looked up on one thread is seen by others; two threads racing
     * may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EventGateInfo>? = null
    override fun fromJson(reader: JsonReader): EventGateInfo {
        reader.beginObject()

        var teamIdValue: Int? = null
        var kindValue: String? = null
        var data: Map<String, Any?>? = null
        var includeNativeAppUser: Boolean? = false
        // One bit per constructor parameter, where a set bit means use the default; all bits start
        // set, and only the bit for includeNativeAppUser is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values; a repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    teamIdValue = intAdapter.fromJson(reader)
                    if (teamIdValue == null) {
                        throw Util.unexpectedNull(
                            "teamIdValue", "tid", reader
                        )
                    }
                }

                1 -> {
                    kindValue = stringAdapter.fromJson(reader)
                    if (kindValue == null) {
                        throw Util.unexpectedNull(
                            "kindValue", "event_type", reader
                        )
                    }
                }

                2 -> {
                    data = mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull(
                            "data_", "data", reader
                        )
                    }
                }

                3 -> {
                    includeNativeAppUser = booleanAdapter.fromJson(reader)
                    if (includeNativeAppUser == null) {
                        throw Util.unexpectedNull(
                            "includeNativeAppUser", "includeNativeAppUser", reader
                        )
                    }
                    // -9 is -1 with bit 3 (value 8) cleared, marking the fourth parameter,
                    // includeNativeAppUser, as supplied.
                    mask0 = -9
                }
            }
        }
        reader.endObject()
        return if (mask0 == -9) {
            EventGateInfo(
                teamIdValue ?: throw Util.missingProperty(
                    "teamIdValue", "tid", reader
                ), kindValue ?: throw Util.missingProperty(
                    "kindValue", "event_type", reader
                ), data ?: throw Util.missingProperty(
                    "data_", "data", reader
                ), includeNativeAppUser!!
            )
        } else {
            // Kotlin's synthetic defaults constructor ignores the bits of parameters that have no
            // default value, so the required fields are taken as passed even though their bits
            // stay set, while the false placeholder for includeNativeAppUser is replaced by the
            // default.
            val localConstructor: Constructor<EventGateInfo> =
                this.constructorRef ?: EventGateInfo::class.java.getDeclaredConstructor(

                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Map::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot of the reflected
            // constructor.
            localConstructor.newInstance(
                teamIdValue
                    ?: throw Util.missingProperty("teamIdValue", "tid", reader),
                kindValue
                    ?: throw Util.missingProperty("kindValue", "event_type", reader),
                data
                    ?: throw Util.missingProperty("data_", "data", reader),
                includeNativeAppUser,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter, value: EventGateInfo?
    ) {
        if (value == null) {
            Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All four keys are always written, in the same order as options, including
        // includeNativeAppUser even when it holds its default.
        writer.beginObject()
        writer.name("tid")
        this.intAdapter.toJson(writer, value.teamIdValue)
        writer.name("event_type")
        this.stringAdapter.toJson(writer, value.kindValue)
        writer.name("data")
        this.mapOfStringNullableAnyAdapter.toJson(writer, value.data)
        writer.name("includeNativeAppUser")
        this.booleanAdapter.toJson(writer, value.includeNativeAppUser)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EventGateInfo)"
    }
}
