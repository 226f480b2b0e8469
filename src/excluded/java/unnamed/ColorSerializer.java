package unnamed;

import kotlin.text.CharsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ColorSerializer implements KSerializer {
    public static final int SIZE_BYTES = 8;
    public static final ColorSerializer INSTANCE = new ColorSerializer();
    public static final SerialDescriptor descriptor = DescriptorBuilders.build("Color", new SerialDescriptor[0], null, 4, null);

    @Override
    public Object deserialize(Decoder decoder) {
        return Color2.box(deserializeColor(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeColor(encoder, ((Color2) value).unbox());
    }

    // The color is read as a hexadecimal string.
    public long deserializeColor(Decoder decoder) {
        // parseLong in radix 16 accepts no prefix such as 0x or #, and throws for non-hex text or
        // values above 7fffffffffffffff. For example, ff0000 gives 16711680.
        return ColorFactory.create(Long.parseLong(decoder.o(), CharsKt.checkRadix(16)));
    }

    public void serializeColor(Encoder encoder, long value) {
        // The output must stay readable by deserializeColor, which expects a bare hexadecimal
        // string.
        encoder.w(Color2.toHexString(value));
    }
}
