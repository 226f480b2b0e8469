/*
 * Maps a CallableDescriptor to the KSerializer used for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider {
    KSerializer serializerFor(CallableDescriptor descriptor);
}
