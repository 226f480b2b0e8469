/*
 * Prepares and removes files for the persistence layer. createTempFile makes sure the target's
 * parent directories exist and asks TempFiles for a file named after the target, with a ".tmp"
 * suffix, in that same directory. It deletes any file already at that path before returning it.
 * deleteFile removes a file if present and only logs when deletion fails. Checked I/O failures
 * during directory creation escape unwrapped through sneakyThrow, and baseDir is only held and
 * returned, not used by these methods.
 */
package com.peltador.android.io.persistence;

import com.peltador.android.io.persistence.ex.PersistenceException;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Log;
import unnamed.TempFiles;

@SuppressWarnings("UnstableApiUsage")
public final class FileStore {

    private final File baseDir;
    /**
     * Suffix passed to TempFiles for every temporary file.
     */
    private final String tempFileSuffix;

    public FileStore(File baseDir) {
        this.baseDir = baseDir;
        this.tempFileSuffix = ".tmp";
    }

    // create the parent directories of the file
    private final void createParentDirs(File file) {
        try {
            if (file == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Resolving the canonical path first gives a real parent even for a relative name such
            // as "data.json", whose plain getParentFile is null.
            File parent = file.getCanonicalFile().getParentFile();
            if (parent == null) {
                return;
            } else {
                // mkdirs returns false when the directories already exist, so success is judged
                // afterward by isDirectory instead.
                parent.mkdirs();
                if (!parent.isDirectory()) {
                    throw new IOException(Intrinsics.stringPlus("Unable to create parent directories of ", file));
                } else {
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // create a tmp file in the parent directory of the file
    public final File createTempFile(File file) throws PersistenceException {
        this.createParentDirs(file);
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        File tmpFile = TempFiles.create(name, this.tempFileSuffix, file.getParentFile());
        if (tmpFile.exists()) {
            if (!tmpFile.delete()) {
                Object[] args = new Object[1];
                String absolutePath = tmpFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "tmpFile.absolutePath");
                args[0] = absolutePath;
                throw new PersistenceException("unable to delete tmp file %s", args);
            }
        } else if (!tmpFile.getParentFile().exists()) {
            this.createParentDirs(tmpFile);
        }

        return tmpFile;
    }

    public final void deleteFile(File it) {
        if (it != null && it.exists()) {
            if (!it.delete()) {
                Object[] args = new Object[1];
                String absolutePath = it.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                args[0] = absolutePath;
                Log.warn("unable to delete file %s", args);
            }
        }

    }

    public final File getBaseDir() {
        return this.baseDir;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
