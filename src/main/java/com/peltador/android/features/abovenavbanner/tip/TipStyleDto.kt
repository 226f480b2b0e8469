/*
 * Maps tip styles to and from their serialized strings for kotlinx.serialization. Decoding accepts
 * any string and always yields an entry, so a payload with a new style still parses.
 */
package com.peltador.android.features.abovenavbanner.tip

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serialized as its raw value; unknown raw values decode to [Normal]. */
@Serializable(with = TipStyleDto.Serializer::class)
enum class TipStyleDto(val rawValue: String) {
    Normal("normal"),
    Icon("icon"),
    Bold("bold"),
    Italic("italic"),
    Underlined("underlined"),
    Link("link");

    object Serializer : KSerializer<TipStyleDto> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("TipStyleDto", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): TipStyleDto {
            val raw = decoder.decodeString()
            // Matching is exact and case-sensitive, so "Bold" also falls back to Normal.
            return entries.firstOrNull { it.rawValue == raw } ?: Normal
        }

        override fun serialize(encoder: Encoder, value: TipStyleDto) {
            // Re-encoding a fallback gives "normal", not the string that was received.
            encoder.encodeString(value.rawValue)
        }
    }
}
