/*
 * File store with nothing in it: it gives an empty list, null files and directories, and version
 * 0.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class EmptyFileStore implements FileStore3 {
    @Override
    public List listFiles() {
        return EmptyLists.emptyList();
    }

    @Override
    public File getBaseDir() {
        return null;
    }

    @Override
    public File resolveFile(File file) {
        // A null argument still throws NullPointerException here, as it does in findFile, before
        // null is returned.
        file.getClass();
        return null;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public File getTempDir() {
        return null;
    }

    @Override
    public File findFile(Set fileNames) {
        fileNames.getClass();
        return null;
    }
}
