/*
 * File helpers: makeFile and makeDirectory build a path under a parent directory and create the
 * directory, returning null for empty names; writeBytes writes a byte array and reports success as
 * a boolean; deleteRecursively removes a tree depth-first.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileUtils {
    public static File makeFile(String str, String str2, File file) {
        // Either name being null or empty gives null before any directory is created.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new File(makeDirectory(str, file), str2);
    }

    public static boolean writeBytes(File file, byte[] data) {
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                // From API 34 on, the file is marked read-only right after the stream opens; the
                // stream already open can still write to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    file.setReadOnly();
                }
                fileOutputStream.write(data);
                fileOutputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        } finally {
            // Runs whether or not an IOException occurred, so the stream is closed on both paths.
            IOUtils.closeQuietly(fileOutputStream);
        }
    }


    public static File makeDirectory(String dirName, File parentDir) {
        if (TextUtils.isEmpty(dirName)) {
            return null;
        }
        File dir = new File(parentDir, dirName);
        // checkType is false here, so a plain file already at this path is left in place and
        // mkdirs is skipped; a failed mkdirs is not reported either.
        ensureDirectory(dir, false);
        return dir;
    }

    public static File ensureDirectory(File dir, boolean checkType) {
        // With checkType set, a plain file at the path is deleted so a directory can be created in
        // its place.
        if (checkType && dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Children go before their parent because a directory must be empty to delete, and a plain
     * file, whose listFiles is null, is deleted directly. The recursive call comes before &&
     * childrenDeleted, so every child is tried even after a failure; if one child fails, the rest
     * are still removed, the root delete fails and false is returned. A root that does not exist
     * counts as deleted.
     */
    public static boolean deleteRecursively(File root) {
        if (!root.exists()) {
            return true;
        }
        boolean allDeleted = true;
        File[] children = root.listFiles();
        if (children != null) {
            boolean childrenDeleted = true;
            for (File child : children) {
                childrenDeleted = child != null && deleteRecursively(child) && childrenDeleted;
            }
            allDeleted = childrenDeleted;
        }
        return root.delete() && allDeleted;
    }
}
