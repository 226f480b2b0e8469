/*
 * Converts PanelConfig subtypes to and from JSON objects that carry a "type" string, and only
 * works with JSON encoders and decoders. Deserialize reads the whole element and dispatches on
 * "type". Most types go to that subtype's generated serializer. The legacy "graphql" and "legacy"
 * shapes are rebuilt by hand. Missing or unrecognized types become UnknownConfig. Serialize
 * encodes each subtype with its generated serializer and then prepends the matching discriminator
 * through withType, so written objects carry the strings deserialize dispatches on.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object PanelConfigSerializer : KSerializer<PanelConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.peltador.android.api.config.model.PanelConfig")

    /**
     * Maps the older shape, where the real kind sits in a nested "query" object, onto current
     * subtypes.
     */
    private fun fromLegacyGraphql(obj: JsonObject): PanelConfig {
        // Without a "query" object the result is UnknownConfig("graphql"), which keeps the outer
        // type.
        val query = obj["query"]?.jsonObject ?: return PanelConfig.UnknownConfig("graphql")
        val queryType = query["type"]?.jsonPrimitive?.contentOrNull

        // For example, {"query":{"type":"personalizedList"}} gives NativePanel(usesFailoverQuery =
        // false), and an unmatched or missing inner type becomes UnknownConfig of that value or
        // null.
        return when (queryType) {
            "programmedFeed" -> {
                // "url" wins over "id". If both are missing, feedIdentifier is empty.
                val id = query["url"]?.jsonPrimitive?.contentOrNull
                    ?: query["id"]?.jsonPrimitive?.contentOrNull
                    ?: ""
                PanelConfig.ProgrammedPanel(feedIdentifier = id)
            }
            "personalizedList" -> PanelConfig.NativePanel(
                usesFailoverQuery = query["useGenericFallback"]?.jsonPrimitive?.booleanOrNull ?: false
            )
            else -> PanelConfig.UnknownConfig(queryType)
        }
    }

    // Copies the object's entries after a leading "type" discriminator.
    private fun JsonElement.withType(type: String) = buildJsonObject {
        put("type", type)
        this@withType.jsonObject.forEach { (key, value) ->
            put(key, value)
        }
    }

    override fun deserialize(decoder: Decoder): PanelConfig {
        // A JsonDecoder is required because the object must be read as a whole element before its
        // "type" can be inspected.
        val input = decoder as? JsonDecoder ?: throw SerializationException(
            "PanelConfig can only be deserialized from JSON"
        )

        val json = input.decodeJsonElement().jsonObject
        // Subtypes are decoded with the same Json instance, so they share its configuration.
        val decoderModule = input.json
        // A missing or non-string-content "type" yields null, which falls through to
        // UnknownConfig(null).
        val type = json["type"]?.jsonPrimitive?.contentOrNull

        return when (type) {
            "programmedFeed" -> decoderModule.decodeFromJsonElement(PanelConfig.ProgrammedPanel.serializer(), json)
            "graphql" -> fromLegacyGraphql(json)
            "sections" -> decoderModule.decodeFromJsonElement(PanelConfig.SectionFrontPanel.serializer(), json)
            "url" -> decoderModule.decodeFromJsonElement(PanelConfig.WebPanel.serializer(), json)
            "native" -> decoderModule.decodeFromJsonElement(PanelConfig.NativePanel.serializer(), json)
            "legacy" -> PanelConfig.NativePanel(json["useGenericFallback"]?.jsonPrimitive?.booleanOrNull ?: false)
            else -> PanelConfig.UnknownConfig(type)
        }
    }

    override fun serialize(encoder: Encoder, value: PanelConfig) {
        // The JsonElement is built first and written in one step, which needs a JsonEncoder.
        val output = encoder as? JsonEncoder ?: throw SerializationException(
            "PanelConfig can only be serialized to JSON"
        )

        val encoderModule = output.json

        val json = when (value) {
            is PanelConfig.NativePanel -> {
                encoderModule.encodeToJsonElement(PanelConfig.NativePanel.serializer(), value).withType("native")
            }

            is PanelConfig.WebPanel -> {
                encoderModule.encodeToJsonElement(PanelConfig.WebPanel.serializer(), value).withType("url")
            }

            is PanelConfig.SectionFrontPanel -> {
                encoderModule.encodeToJsonElement(PanelConfig.SectionFrontPanel.serializer(), value)
                    .withType("sections")
            }

            is PanelConfig.ProgrammedPanel -> {
                encoderModule.encodeToJsonElement(PanelConfig.ProgrammedPanel.serializer(), value)
                    .withType("programmedFeed")
            }

            is PanelConfig.UnknownConfig -> {
                // Only the stored type survives, and a null type writes an empty object, which
                // decodes back to UnknownConfig(null).
                buildJsonObject {
                    value.type?.let {
                        put("type", it)
                    }
                }
            }
        }

        output.encodeJsonElement(json)
    }
}
