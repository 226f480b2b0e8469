/*
 * Describes a mutable message builder that merges from another message or from raw bytes,
 * optionally with an extension registry, and then builds a result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkm;

public interface MutableMessage extends MessageLiteOrBuilder, Cloneable {

    MutableMessage mergeFrom2(MessageLite other);

    MessageLite build();

    MutableMessage mergeFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws zzkm;

    MutableMessage mergeFromBytes(byte[] data) throws zzkm;
}
