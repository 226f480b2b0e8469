/*
 * Creates an InlineSerialDescriptor under the caller's name, backed by an anonymous serializer
 * that reports the given serializer as its single child. The descriptor can describe structure but
 * cannot drive encoding or decoding. Any call to serialize, deserialize or getDescriptor on the
 * inner object throws IllegalStateException("unsupported").
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class SerializerDescriptors {
    public static final SerialDescriptor wrapDescriptor(String name, KSerializer serializer) {
        // The stub serializer only exposes the wrapped child serializer; it cannot encode or decode.
        return new InlineSerialDescriptor(name, new GeneratedSerializerBase() {
            @Override
            public Object deserialize(Decoder decoder) {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public SerialDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public KSerializer[] childSerializers() {
                // Builds a new one-element array on each call, holding the serializer captured
                // from wrapDescriptor's argument.
                return new KSerializer[]{serializer};
            }
        });
    }
}
