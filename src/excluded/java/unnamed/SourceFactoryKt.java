/*
 * Creates SourceHandle instances backed either by an open buffered source or by a path on a file
 * system, each with optional metadata. The $default variants take a bit mask of omitted parameters
 * and pass null for each masked one before delegating. Path, file system and buffered source are
 * never defaulted.
 */
package unnamed;

import okio.BufferedSource;
public abstract class SourceFactoryKt {
    public static final SourceHandle createBufferSource(BufferedSource source, okio.b fileSystem, SourceHandle.Metadata metadata) {
        return new BufferSourceImpl(source, fileSystem, metadata);
    }

    public static final SourceHandle createFileSource(okio.f path, okio.b fileSystem, String str, AutoCloseable closeable, SourceHandle.Metadata metadata) {
        return new FileSourceImpl(path, fileSystem, str, closeable, metadata);
    }

    public static SourceHandle createBufferSource$default(BufferedSource source, okio.b fileSystem, SourceHandle.Metadata metadata, int i, Object ignored) {
        // Bit 4 marks the third parameter, metadata, as omitted.
        if ((i & 4) != 0) {
            metadata = null;
        }
        return createBufferSource(source, fileSystem, metadata);
    }

    /**
     * Bit 4 clears str, 8 the closeable and 16 the metadata. For example, mask 24 keeps str but
     * passes a null closeable and null metadata.
     */
    public static SourceHandle createFileSource$default(okio.f path, okio.b fileSystem, String str, AutoCloseable closeable, SourceHandle.Metadata metadata, int i, Object ignored) {
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            closeable = null;
        }
        if ((i & 16) != 0) {
            metadata = null;
        }
        return createFileSource(path, fileSystem, str, closeable, metadata);
    }
}
