/*
 * Thin instance wrappers over File for turning a path into a File, checking existence and reading
 * the length, which is 0 for a missing file.
 */
package unnamed;

import java.io.File;

public class FileHelper {

    public boolean exists(File file) {
        return file.exists();
    }

    public File toFile(String localPath) {
        return new File(localPath);
    }

    public long getFileLength(File file) {
        return file.length();
    }

}
