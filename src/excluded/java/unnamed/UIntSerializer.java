/*
 * kotlinx.serialization serializer for kotlin.UInt. Values travel as a plain int through an inline
 * encoder or decoder obtained for this descriptor. The generic serialize and deserialize methods
 * unbox and box UIntValue around encodeInt and decodeInt.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class UIntSerializer implements KSerializer {

    @NotNull
    public static final UIntSerializer INSTANCE = new UIntSerializer();

    @NotNull
    public static final SerialDescriptor descriptor = SerializerDescriptors.wrapDescriptor("kotlin.UInt", BuiltinSerializers2.serializer(SingletonHolder.instance));

    public int decodeInt(@NotNull Decoder decoder) {
        // getClass() is called only for the NullPointerException it throws on a null decoder.
        decoder.getClass();
        return UIntValue.constructorImpl(decoder.decodeInline(getDescriptor()).decodeInt());
    }

    public void encodeInt(@NotNull Encoder encoder, int value) {
        encoder.getClass();
        encoder.encodeInline(getDescriptor()).encodeInt(value);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return UIntValue.box(decodeInt(decoder));
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // Any object that is not a UIntValue fails here with a ClassCastException.
        encodeInt(encoder, ((UIntValue) obj).unbox());
    }
}
