/*
 * Provides helpers over an okio FileSystem: creating a file, creating a uniquely named temporary
 * file, and deleting a directory's contents depth-first, plus a name helper. createTempFile builds
 * on createFile, and deleteRecursively calls itself for nested entries. Each helper routes any
 * Throwable through sneakyThrow, so checked IOExceptions from okio reach callers unchanged without
 * a throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import kotlin.random.Random;
import kotlin.text.StringsKt;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemUtilsKt
{

    /**
     * With mustCreate true the sink is opened in okio's must-create mode, which fails if the file
     * already exists. Otherwise the exists check keeps an existing file from being truncated by
     * opening a sink on it, and only a missing file is created.
     */
    public static final void createFile(final FileSystem fileSystem, final Path path, final boolean mustCreate) {
        try {
            if (mustCreate) {
                CloseableUtils.closeQuietly(fileSystem.sink(path, true));
                return;
            }
            if (!fileSystem.exists(path)) {
                CloseableUtils.closeQuietly(fileSystem.sink(path));
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, mustCreate becomes false whatever was
     * passed, e.g. mask 2 gives false; mask 0 keeps the caller's value.
     */
    public static void createFile$default(final FileSystem fileSystem, final Path path, final boolean mustCreate, final int mask, final Object marker) {
        createFile(fileSystem, path, (mask & 2) != 0 ? false : mustCreate);
    }

    public static final Path createTempFile(final FileSystem fileSystem) {
        try {
            Path tempPath;
            do {
                // The name is tmp_ followed by the hex form of a random unsigned long, redrawn
                // until no such path exists.
                final StringBuilder sb = new StringBuilder();
                sb.append("tmp_");
                sb.append(HexFormatter.toHexString(RandomExtensions.nextUnsignedLong(Random.Default)));
                tempPath = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.l(sb.toString());
            } while (fileSystem.exists(tempPath));
            // Creating with mustCreate true means a file that appears between the exists check and
            // this call raises an exception instead of being reused.
            createFile(fileSystem, tempPath, true);
            return tempPath;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Deletes the children of fileOrDirectory depth-first but never fileOrDirectory itself. A path
     * whose listing raises FileNotFoundException returns without error.
     */
    public static final void deleteRecursively(final FileSystem fileSystem, final Path fileOrDirectory) {
        try {
            final List<Path> children;
            try {
                children = fileSystem.list(fileOrDirectory);
            }
            catch (FileNotFoundException ex) {
                return;
            }
            // Keeps going after a failed child so that as much as possible is deleted, then throws
            // only the first IOException seen; later ones are dropped.
            IOException firstError = null;
            for (final Path child : children) {
                try {
                    // Children for which the metadata check holds are emptied recursively before
                    // their own delete.
                    if (fileSystem.metadata(child).f()) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                }
                catch (IOException ex) {
                    if (firstError == null) {
                        firstError = ex;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String normalizeName(final Path path) {
        return StringsKt.j1(path.f(), '.', "");
    }

    // Rethrows checked exceptions from the file system API without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
