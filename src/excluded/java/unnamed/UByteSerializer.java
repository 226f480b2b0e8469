/*
 * kotlinx.serialization serializer for unsigned bytes. It writes each value as an inline byte
 * under a descriptor named kotlin.UByte. deserialize and serialize box and unbox UnsignedByte
 * around the byte-level methods, which both go through the same inline descriptor. That keeps
 * reading and writing symmetric.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final SerialDescriptor descriptor = InlineDescriptors.create("kotlin.UByte", Serializers.byteSerializer(ByteCompanion.INSTANCE));

    public byte deserializeUByte(Decoder decoder){
        // decodeInline returns a decoder for the wrapped value. Its signed byte is handed to
        // UnsignedByte.fromByte.
        return UnsignedByte.fromByte(decoder.decodeInline(getDescriptor()).decodeByte());
    }

    public void serializeUByte(Encoder encoder, byte value){
        // The byte is passed to the inline encoder as-is, with no sign conversion here.
        encoder.encodeInline(getDescriptor()).encodeByte(value);
    }

    @Override
    public SerialDescriptor getDescriptor(){
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder){
        return UnsignedByte.box(deserializeUByte(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value){
        // A value that is not an UnsignedByte fails the cast with ClassCastException. Null fails
        // on unbox.
        serializeUByte(encoder, ((UnsignedByte) value).unbox());
    }
}
