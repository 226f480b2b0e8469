/*
 * Serializes a Compose Color as one hexadecimal string and reads it back. Before writing, the
 * boxed Color is unwrapped to its long value, and after reading, the parsed long is wrapped again.
 * ColorBoxing handles both conversions and the hex formatting.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.text.CharsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class ColorSerializer implements KSerializer<@NotNull Color> {
    public static final int SIZE_BYTES = 8;
    public static final ColorSerializer INSTANCE = new ColorSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Color", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public Color deserialize(Decoder decoder) {
        return (Color) ColorBoxing.boxColor(deserializeColor(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Color value) {
        serializeColor(encoder, ColorBoxing.unboxColor(value));
    }

    // The color is read as a hexadecimal string.
    public long deserializeColor(Decoder decoder) {
        // Input that is not valid base 16 or does not fit in a long makes parseLong throw
        // NumberFormatException; the parsed number is then read by ColorKt.Color as 32-bit ARGB,
        // so FFFF0000 gives opaque red.
        return ColorKt.Color(Long.parseLong(decoder.decodeString(), CharsKt.checkRadix(16)));
    }

    public void serializeColor(Encoder encoder, long value) {
        encoder.encodeString(ColorBoxing.colorToHexString(value));
    }
}
