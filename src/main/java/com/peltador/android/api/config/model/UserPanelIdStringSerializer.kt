/*
 * Reads and writes panel id strings, replacing the exact value "athletic" with "the_athletic". For
 * JSON input it decodes the raw element and takes its primitive content, so a number or boolean
 * also arrives as text. Other decoders read a plain string.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

// Maps the panel id "athletic" to "the_athletic" in both directions.
internal object UserPanelIdStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UserPanelIdStringSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        val content = if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            // jsonPrimitive throws for an object or array, and a JSON null yields the text "null".
            element.jsonPrimitive.content
        } else {
            decoder.decodeString()
        }
        // "the_athletic" passes through unchanged, so applying this twice gives the same result.
        return if (content == "athletic") "the_athletic" else content
    }

    override fun serialize(
        encoder: Encoder,
        value: String,
    ) {
        encoder.encodeString(if (value == "athletic") "the_athletic" else value)
    }
}
