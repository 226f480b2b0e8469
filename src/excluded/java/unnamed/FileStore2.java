/*
 * Declares a closable handle on a stored file, exposing its file system, metadata, two sink files
 * and a buffered source for reading.
 */
package unnamed;

import okio.BufferedSource;
public interface FileStore2 extends AutoCloseable {

    public static abstract class Metadata2 {
    }

    okio.FileSystem getFileSystem();

    Metadata2 getMetadata();

    okio.f getSinkFile();

    okio.f getStagingSinkFile();

    BufferedSource source();
}
