/*
 * Reads and writes EventGateGeneralEnvelope as a JSON object with the keys eg_metadata,
 * client_metadata, legacy and payload, and hands each value to an adapter resolved once from
 * Moshi. fromJson accepts the keys in any order and throws when either metadata value is null or
 * absent. It records in a bit mask which of the two nullable maps appeared. When both appeared it
 * calls the primary constructor; otherwise it passes the mask to a constructor found by
 * reflection, which fills the absent maps.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class EventGateGeneralEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateGeneralEnvelope>() {
    /**
     * Holds the mask-taking constructor after the first lookup; it is volatile so a stored
     * constructor is visible to other threads, and concurrent first calls at worst repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EventGateGeneralEnvelope>? = null
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "client_metadata", "legacy", "payload")
    private val egMetadataAdapter: JsonAdapter<EgMetadata> =
        moshi.adapter(EgMetadata::class.java, emptySet(), "egMetadata")
    private val clientMetadataAdapter: JsonAdapter<ClientMetadata> =
        moshi.adapter(ClientMetadata::class.java, emptySet(), "clientMetadata")
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "legacy"
        )
    override fun fromJson(reader: JsonReader): EventGateGeneralEnvelope {
        reader.beginObject()
        var egMetadata: EgMetadata? = null
        var clientMetadata: ClientMetadata? = null
        var legacy: Map<String, Any?>? = null
        var payload: Map<String, Any?>? = null
        // Bits stay set for properties missing from the JSON, so the default constructor fills them in.
        var mask = -1
        // A repeated key overwrites the earlier value; unknown keys yield -1 and are skipped along
        // with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is only
                    // caught after the loop.
                    egMetadata = egMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "egMetadata",
                        "eg_metadata",
                        reader
                    )
                }
                1 -> {
                    clientMetadata = clientMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientMetadata",
                        "client_metadata",
                        reader
                    )
                }
                2 -> {
                    legacy = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // Clears bit 2 even when the value is JSON null, so an explicit null is kept
                    // as null and not replaced.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    payload = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // Clears bit 3; e.g. with only legacy present the mask ends as 0xfffffffb,
                    // fails the check below, and goes the reflective path with bit 3 still set for
                    // payload.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 and 1 are never cleared, so 0xfffffff3 means exactly that both legacy and payload
        // were seen.
        if (mask == 0xfffffff3.toInt()) {
            return EventGateGeneralEnvelope(
                egMetadata = egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
                clientMetadata = clientMetadata ?: throw Util.missingProperty("clientMetadata", "client_metadata", reader),
                legacy = legacy,
                payload = payload
            )
        }
        // The parameter types must match the constructor signature: the four properties, then the
        // Int mask and the marker, for which null is passed below.
        val localConstructor: Constructor<EventGateGeneralEnvelope> = this.constructorRef
            ?: EventGateGeneralEnvelope::class.java.getDeclaredConstructor(
                EgMetadata::class.java,
                ClientMetadata::class.java,
                Map::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
            clientMetadata ?: throw Util.missingProperty("clientMetadata", "client_metadata", reader),
            legacy,
            payload,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventGateGeneralEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eg_metadata")
        egMetadataAdapter.toJson(writer, value_.egMetadata)
        writer.name("client_metadata")
        clientMetadataAdapter.toJson(writer, value_.clientMetadata)
        writer.name("legacy")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.legacy)
        writer.name("payload")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    /**
     * A capacity of 46 is the exact result length: 21 characters of prefix, 24 of type name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EventGateGeneralEnvelope")
        append(')')
    }
}
