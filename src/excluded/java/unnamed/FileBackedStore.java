/*
 * Passes the file to FileHolder and adds no behavior of its own.
 */
package unnamed;

import java.io.File;

public class FileBackedStore extends FileHolder {
    public FileBackedStore(final File file) {
        super(file);
    }
}
