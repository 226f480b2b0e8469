/*
 * Builder base that routes both byte-array merges into two abstract range-based methods, supplying
 * offset 0 and the full array length. It also guards the generic message merge so that only
 * messages matching the default instance's class reach mergeMessage.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkm;

public abstract class AbstractMessageMerger implements LiteMessageBuilder {
    @Override
    public final LiteMessageBuilder mergeFrom(LiteMessage message) {
        // The type check uses the runtime class of getDefaultInstance(). A message of any other
        // class goes to ArgumentChecks.fail, and this method returns null instead of merging.
        if (!getDefaultInstance().getClass().isInstance(message)) {
            ArgumentChecks.fail("mergeFrom(MessageLite) can only merge messages of the same type.");
            return null;
        }
        return mergeMessage((BaseLiteMessage) message);
    }

    public abstract AbstractMessageMerger mergeMessage(BaseLiteMessage message);

    public abstract AbstractMessageMerger mergeFromByteRange(byte[] bArr, int i, int i2) throws zzkm;

    public abstract AbstractMessageMerger mergeFromByteRangeWithRegistry(byte[] bArr, int i, int i2, ExtensionRegistryHolder registry) throws zzkm;

    @Override
    public final LiteMessageBuilder mergeFromBytesWithRegistry(byte[] bytes, ExtensionRegistryHolder extensionRegistry) throws zzkm {
        return mergeFromByteRangeWithRegistry(bytes, 0, bytes.length, extensionRegistry);
    }

    @Override
    public final LiteMessageBuilder mergeFromBytes(byte[] data) throws zzkm {
        return mergeFromByteRange(data, 0, data.length);
    }
}
