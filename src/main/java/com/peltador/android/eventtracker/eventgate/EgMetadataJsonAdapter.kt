/*
 * Reads and writes EgMetadata as a JSON object with six snake_case keys. fromJson collects each
 * key into a nullable local and uses a bitmask to record whether the defaulted tid was seen. It
 * then builds the object with the plain constructor when tid was present. Otherwise it uses
 * Kotlin's synthetic defaults constructor, looked up by reflection and cached. Unknown keys are
 * skipped, and null values or missing required keys throw.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class EgMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<EgMetadata>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * client_type through 5 for tid, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_type", "client_timestamp", "source_app", "event_type",
        "event_key", "tid"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "clientType"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(), "clientTimestamp"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "tid"
    )

    @Volatile
    private var constructorRef: Constructor<EgMetadata>? = null

    override fun fromJson(reader: JsonReader): EgMetadata? {
        var clientType: String? = null
        var clientTimestamp: Long? = null
        var sourceApp: String? = null
        var eventType: String? = null
        var eventKey: String? = null
        // Placeholder passed to the defaults constructor when tid is absent; while its mask bit is
        // still set, the constructor ignores it and uses 1000.
        var tid: Int? = 0
        // All bits set means every defaulted parameter is still missing; bit 5 (0x20) stands for
        // tid, the sixth constructor parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientType = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "clientType", "client_type", reader
                    )
                }
                1 -> clientTimestamp = longAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "clientTimestamp", "client_timestamp", reader
                    )
                }
                2 -> sourceApp = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "sourceApp", "source_app", reader
                    )
                }
                3 -> eventType = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "eventType", "event_type", reader
                    )
                }
                4 -> eventKey = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "eventKey", "event_key", reader
                    )
                }
                5 -> {
                    tid = intAdapter.fromJson(reader) ?: run {
                        throw Util.unexpectedNull(
                            "tid", "tid", reader
                        )
                    }
                    // Clearing bit 5 marks tid as supplied: -1 and 0xFFFFFFDF gives 0xFFFFFFDF.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value,
                    // including nested objects or arrays, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xFFFFFFDF only when tid was read, so no default is needed and the ordinary
        // constructor avoids reflection.
        if (mask == 0xFFFFFFDF.toInt()) {
            // All parameters with defaults are present.
            return EgMetadata(
                clientType = clientType ?: throw Util.missingProperty(
                    "clientType", "client_type", reader
                ),
                clientTimestamp = clientTimestamp ?: throw Util.missingProperty(
                    "clientTimestamp", "client_timestamp", reader
                ),
                sourceApp = sourceApp ?: throw Util.missingProperty(
                    "sourceApp", "source_app", reader
                ),
                eventType = eventType ?: throw Util.missingProperty(
                    "eventType", "event_type", reader
                ),
                eventKey = eventKey ?: throw Util.missingProperty(
                    "eventKey", "event_key", reader
                ),
                tid = tid!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EgMetadata> = this.constructorRef
                ?: EgMetadata::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the five required values, tid, the mask
            // and a null marker. For an object without tid, mask stays -1 and tid is 0, so the
            // result gets tid 1000.
            return localConstructor.newInstance(
                clientType ?: throw Util.missingProperty(
                    "clientType", "client_type", reader
                ),
                clientTimestamp ?: throw Util.missingProperty(
                    "clientTimestamp", "client_timestamp", reader
                ),
                sourceApp ?: throw Util.missingProperty(
                    "sourceApp", "source_app", reader
                ),
                eventType ?: throw Util.missingProperty(
                    "eventType", "event_type", reader
                ),
                eventKey ?: throw Util.missingProperty(
                    "eventKey", "event_key", reader
                ),
                tid,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every field, including tid even when it holds the default, so the output always has
     * six keys. A null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EgMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_type")
        stringAdapter.toJson(writer, value.clientType)
        writer.name("client_timestamp")
        longAdapter.toJson(writer, value.clientTimestamp)
        writer.name("source_app")
        stringAdapter.toJson(writer, value.sourceApp)
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("event_key")
        stringAdapter.toJson(writer, value.eventKey)
        writer.name("tid")
        intAdapter.toJson(writer, value.tid)
        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of the result: 21 characters of prefix, 10 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("EgMetadata")
            .append(')').toString()
    }
}
