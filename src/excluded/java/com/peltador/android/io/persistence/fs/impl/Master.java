/*
 * Manages one key's directory of version files. A write goes to a temp file in the directory,
 * which is then renamed to a millisecond-based name and registered with Versions. Reads always
 * come from the newest version. Every Version's onFree is linked to newlyUnread, and the action
 * given to it in init calls deleteIfObsolete. init must run before source or write, because it
 * creates or scans the directory they use.
 */
package com.peltador.android.io.persistence.fs.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.CallAction;

class Master {

    private static final Logger logger = LoggerFactory.getLogger(Master.class);
    /**
     * Limits name probing in getVersionedFile: tries covers offsets 0 through 100, so at most 101
     * candidate names are checked.
     */
    private static final int maxVersionTries = 100;

    private final rx.subjects.c<Version> newlyUnread = rx.subjects.c.aCz();
    private final File facade;
    private final Versions versions;

    Master(File facade) {
        this.facade = facade;
        this.versions = new Versions();
    }

    Master init() throws IOException {
        // reuse the existing versions if the facade is already a directory
        if (facade.exists() && facade.isDirectory()) {
            // Existing versions are registered through init rather than add, so loading them at
            // startup deletes nothing.
            for (File file : facade.listFiles()) {
                // version files have numeric names; anything ending in "tmp" is an unfinished write
                if (file.getName().endsWith("tmp")) {
                    delete(file);
                    continue;
                }
                initVersion(file);
            }
        }
        else if (!facade.mkdir()) {
            // Also reached when facade exists as a regular file, because mkdir then returns false.
            throw new IOException("unable to create version directory");
        }
        newlyUnread.h(new CallAction<Version>() {
            @Override
            public void call(Version v) {
                // deleteIfObsolete keeps the latest version and deletes a freed version only if a
                // newer one exists.
                versions.deleteIfObsolete(v);
            }
        });
        return this;
    }

    private void initVersion(File f) {
        Version version = new Version(f);
        version.onFree().a(newlyUnread);
        this.versions.init(version);
    }

    /**
     * Renames the finished temp file to a fresh version name. add then prunes older versions using
     * Version.IS_FREE.
     */
    private void createVersion(File f) throws IOException {
        File version = getVersionedFile(f);
        // check if renaming was successful
        if (!f.renameTo(version)) {
            throw new IOException("unable to create new version file");
        }
        Version vers = new Version(version);
        vers.onFree().a(newlyUnread);
        this.versions.add(vers);
    }

    /**
     * Always serves the newest version, and throws FileNotFoundException when the directory holds
     * none.
     */
    BufferedSource source() throws FileNotFoundException {
        if(!versions.exists()) {
            throw new FileNotFoundException();
        }
        return versions.latest().source();
    }

    void write(BufferedSource contents) throws IOException {
        // The temp name ends in tmp, so init treats a file left over from an interrupted write as
        // unfinished and deletes it on the next start.
        File temp = File.createTempFile("new", "tmp", facade);
        BufferedSink sink = Okio.buffer(Okio.sink(temp));
        try {
            sink.writeAll(contents);
            // Closing before createVersion flushes all buffered bytes to disk before the file is
            // renamed into place.
            sink.close();
            createVersion(temp);
        }
        finally {
            // After a successful rename the temp file no longer exists, so this does nothing;
            // after a failure it removes the partial file.
            delete(temp);
            sink.close();
        }
    }

    /**
     * Logs instead of throwing, so a cleanup failure inside a finally block does not replace the
     * write's own exception.
     */
    private static void delete(File f) {
        if (f.exists()) {
            if (!f.delete()) {
                logger.y("unable to delete {}", f);
            }
        }
    }

    boolean exists() {
        return versions.exists();
    }

    // this returns a non existent path we can rename a version file to
    private File getVersionedFile(File dest) {
        //get file version
        long v = System.currentTimeMillis();
        int tries = 0;
        File file;
        do {
            // Example: at time 1000 with files 1000 and 1001 present, the names tried are 1000,
            // 1001 and 1002, and 1002 is returned.
            file = new File(dest.getParentFile(), String.valueOf(v + (tries++)));
        }
        // look until a nonexistent file is found or limit is reached.
        // File#exists returns true if file is a dir
        while (file.exists() && tries <= maxVersionTries);

        if (!file.exists()) {
            return file;
        }
        // Reached only when all 101 candidate names already exist.
        throw new IllegalStateException("version file already exists!");
    }
}
