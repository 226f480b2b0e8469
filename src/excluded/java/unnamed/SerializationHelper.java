/*
 * Decodes a value with the given kotlinx serializer, through a SavedStateDecoder built over the
 * lifecycle owner and the data map.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;

public abstract class SerializationHelper {
    public static final Object decodeSerialized(KSerializer receiver, androidx.lifecycle.s owner, Map data) {
        return new SavedStateDecoder(owner, data).decode((Deserializer) receiver);
    }
}
