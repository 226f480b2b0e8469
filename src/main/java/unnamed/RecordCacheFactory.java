/*
 * Keeps each store record as a file under one root directory, named by its key, and reports a
 * record's state from the file's age. create returns FileRecordCache, whose public methods are all
 * synchronized on the instance. putRecord writes through a temporary file beside the record and
 * renames it into place. remove deletes either a single file or a whole directory. getRecordState
 * compares the current time with the file's last-modified time.
 */
package unnamed;

import com.peltador.android.external.store3.base.RecordState;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import okio.BufferedSource;
import okio.Okio;

/**
 * Makes the file-backed RecordCache that the stores persist to: each key is a path under the
 * root directory, and a record's age is its file's last-modified time.
 */
public abstract class RecordCacheFactory {

    public static RecordCache create(File root) {
        return new FileRecordCache(root);
    }

    static final class FileRecordCache implements RecordCache {
        private final File root;

        FileRecordCache(File root) {
            this.root = root;
        }

        /**
         * A key that holds "/" names a file in a subdirectory of root.
         */
        private File fileFor(String key) {
            return new File(root, key);
        }

        @Override
        public synchronized void invalidate(String key) {
            remove(key);
        }

        /**
         * Returns null when no regular file exists. Otherwise the caller receives an open source
         * and must close it.
         */
        @Override
        public synchronized BufferedSource getRecord(String key) {
            File file = fileFor(key);
            if (!file.isFile()) {
                return null;
            }
            try {
                return Okio.buffer(Okio.source(file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /**
         * For example, with duration 1 in HOURS and a file modified 2 hours ago, the age is
         * 7,200,000 ms, which is more than 3,600,000, so the record is STALE. An age exactly equal
         * to the limit is still FRESH.
         */
        @Override
        public synchronized RecordState getRecordState(TimeUnit timeUnit, long duration, String key) {
            File file = fileFor(key);
            if (!file.isFile()) {
                return RecordState.MISSING;
            }
            long age = System.currentTimeMillis() - file.lastModified();
            return age > timeUnit.toMillis(duration) ? RecordState.STALE : RecordState.FRESH;
        }

        @Override
        public synchronized void remove(String key) {
            File file = fileFor(key);
            // A key that names a directory removes every record beneath it.
            if (file.isDirectory()) {
                deleteTree(file);
            } else {
                file.delete();
            }
        }

        @Override
        public synchronized void putRecord(String key, BufferedSource bodySource) {
            File file = fileFor(key);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // Written beside the record first, so a reader never sees half a record.
            File temp = new File(file.getPath() + ".tmp");
            try (okio.BufferedSink sink = Okio.buffer(Okio.sink(temp))) {
                sink.writeAll(bodySource);
            } catch (IOException e) {
                temp.delete();
                throw new UncheckedIOException(e);
            }
            // When the rename fails, the temporary file is removed and the failure is thrown as an
            // UncheckedIOException that names the key.
            if (!temp.renameTo(file)) {
                temp.delete();
                throw new UncheckedIOException(new IOException("cannot store record " + key));
            }
        }

        @Override
        public synchronized boolean hasRecord(String key) {
            return fileFor(key).isFile();
        }

        private static void deleteTree(File dir) {
            // listFiles returns null when it cannot list the directory. In that case only the
            // directory itself is deleted, which fails if it still holds files.
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        deleteTree(child);
                    } else {
                        child.delete();
                    }
                }
            }
            dir.delete();
        }
    }
}
