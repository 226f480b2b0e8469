/*
 * Declares six accessors, each returning one storage directory: database, cache, files, external
 * and no-backup.
 */
package unnamed;

import java.io.File;

/** Supplies a set of directories. */
public interface AppDirectories {
    File databaseDirectory();
    File cacheDirectory();
    File filesDirectory();
    File externalCacheDirectory();
    File externalFilesDirectory();
    File noBackupDirectory();
}
