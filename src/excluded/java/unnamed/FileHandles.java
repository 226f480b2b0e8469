/*
 * Resolves a File to its canonical absolute path before building a source from it. Relative paths
 * and symlinks to the same file therefore give the same path. Any failure, including the
 * IOException from canonicalization, is rethrown unchanged without being declared.
 */
package unnamed;

import java.io.File;

public abstract class FileHandles {
    public static final SectionFrontSource fromFile(File file) {
        try {
            file.getClass();
            String absolutePath = file.getCanonicalFile().getAbsolutePath();
            absolutePath.getClass();
            return SectionFrontSources.fromPath(absolutePath);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast is unchecked and erased, so the original exception escapes with its own type.
        throw (T) e;
    }
}
