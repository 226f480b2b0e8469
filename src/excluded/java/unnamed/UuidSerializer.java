/*
 * kotlinx serializer that writes a Uuid as its toString text and reads text back through
 * Uuid.a_4.c, under a descriptor named kotlin.uuid.Uuid.
 */
package unnamed;

import kotlin.uuid.Uuid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UuidSerializer implements KSerializer {

    public static final UuidSerializer INSTANCE = new UuidSerializer();

    public static final SerialDescriptor descriptor = new l1h("kotlin.uuid.Uuid", i1h.i.a);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Uuid deserialize(Decoder decoder) {
        return Uuid.a_4.c(decoder.o());
    }

    public void encodeUuid(Encoder encoder, Uuid value) {
        encoder.w(value.toString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a Uuid.
        encodeUuid(encoder, (Uuid) value);
    }
}
