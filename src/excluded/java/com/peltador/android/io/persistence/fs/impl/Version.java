/*
 * Wraps one version file and counts the sources currently open on it. Each source call increments
 * the count and returns a source whose close decrements it. When the count returns to zero, the
 * Version passes itself to onFree.onNext, and Master reacts by deleting it if it is no longer the
 * latest. delete refuses while any reader remains.
 */
package com.peltador.android.io.persistence.fs.impl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.a;

import unnamed.CallFunction;

class Version implements Comparable<Version> {

    private static final Logger logger = LoggerFactory.getLogger(Version.class);

    /**
     * Given to the pruning chain in Versions; it is true only when no source is open on the
     * version.
     */
    static final CallFunction<Version, Boolean> IS_FREE = new CallFunction<Version, Boolean>() {
        @Override
        public Boolean call(Version version) {
            return version.numSources.get() == 0;
        }
    };

    private final File data;
    final AtomicInteger numSources = new AtomicInteger(0);
    private final a<Version> onFree = a.aCx();

    Version(File data) {
        this.data = data;
    }

    Observable<Version> onFree() {
        return onFree.aAx();
    }

    BufferedSource source() throws FileNotFoundException {
        // Class to intercept call to close a source. We use it to keep track of open sources
        // for this version and publish when they go down to zero sources.
        ForwardingSource wrapped = new ForwardingSource(Okio.source(data)) {
            @Override
            public void close() throws IOException {
                super.close();
                // Only the close that brings the count back to zero publishes the version.
                if (numSources.decrementAndGet() == 0) {
                    onFree.onNext(Version.this);
                }
            }
        };
        // The count is incremented after Okio.source has opened the file, so a
        // FileNotFoundException leaves it unchanged.
        numSources.incrementAndGet();
        return Okio.buffer(wrapped);
    }

    @Override
    public int compareTo(Version o) {
        // Orders by file name as text, so the TreeSet in Versions treats the greatest name as the
        // latest version.
        return data.getName().compareTo(o.data.getName());
    }

    /**
     * Throws rather than deleting while any source is open, and also throws when the file system
     * refuses the deletion.
     */
    void delete() throws IllegalStateException {
        if (numSources.get() != 0) {
            throw new IllegalStateException("cannot delete " + data + ", we still have "
                    + numSources.get() + " readers");
        }
        if (!data.delete()) {
            throw new IllegalStateException("unable to delete " + data);
        }
    }
}
