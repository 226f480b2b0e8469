/*
 * Attaches a CallableDescriptor to a SerialDescriptor by wrapping both in a ContextualDescriptor.
 * Later it recovers that info through any layers of DelegatingDescriptor and uses it to look up a
 * serializer in a Destination.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SerialDescriptorsKt2 {
    /**
     * Follows getOriginal recursively until it reaches a ContextualDescriptor; any other
     * descriptor type yields null.
     */
    public static final CallableDescriptor unwrapDescriptorInfo(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (serialDescriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) serialDescriptor).info;
        }
        if (serialDescriptor instanceof DelegatingDescriptor) {
            return unwrapDescriptorInfo(((DelegatingDescriptor) serialDescriptor).getOriginal());
        }
        return null;
    }

    public static final SerialDescriptor serializerFor(final Destination destination, SerialDescriptor descriptor) {
        KSerializer kSerializer;
        destination.getClass();
        descriptor.getClass();
        CallableDescriptor descriptorInfo = unwrapDescriptorInfo(descriptor);
        // Returns null when no info is attached or the destination has no serializer for it; the
        // lookup's second argument is left at its default.
        if (descriptorInfo == null || (kSerializer = Destination.lookupSerializer$default(destination, descriptorInfo, null, 2, null)) == null) {
            return null;
        }
        return kSerializer.getDescriptor();
    }

    public static final SerialDescriptor wrapDescriptor(SerialDescriptor serialDescriptor, CallableDescriptor info) {
        serialDescriptor.getClass();
        info.getClass();
        return new ContextualDescriptor(serialDescriptor, info);
    }
}
