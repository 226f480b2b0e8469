/*
 * Keeps a key's versions in a name-ordered set and treats the last one as current. add registers a
 * new version and runs a pruning pass over the older ones with Version.IS_FREE. deleteIfObsolete
 * removes a freed version only when a newer one exists. init only records a version.
 */
package com.peltador.android.io.persistence.fs.impl;

import com.google.common.collect.Sets;

import java.util.NavigableSet;
import java.util.TreeSet;

import rx.Observable;

import unnamed.CallAction;

class Versions {

    private final NavigableSet<Version> versionSet;

    public Versions() {
        // Uses Guava's synchronized view, so iterating it still needs the manual lock taken in
        // deleteOlderVersions.
        versionSet = Sets.synchronizedNavigableSet(new TreeSet<Version>());
    }

    public void add(Version v) {
        versionSet.add(v);
        deleteOlderVersions(v);
    }

    public void init(Version version) {
        versionSet.add(version);
    }

    private void deleteOlderVersions(Version latest) {
        synchronized (versionSet) {
            // Copies the head set first because the action removes from versionSet, and removing
            // while iterating the live view would fail.
            Observable.from(new TreeSet<Version>(versionSet.headSet(latest)))
                    .c(Version.IS_FREE)
                            .g(new CallAction<Version>() {
                                @Override
                                public void call(Version version) {
                                    versionSet.remove(version);
                                    version.delete();
                                }
                            });
        }
    }

    public void deleteIfObsolete(Version v) {
        // if we are not the latest, we can delete ourself
        if (versionSet.higher(v) != null) {
            versionSet.remove(v);
            v.delete();
        }
    }

    public boolean exists() {
        return !versionSet.isEmpty();
    }

    /**
     * last throws NoSuchElementException on an empty set, so Master checks exists before calling
     * it.
     */
    public Version latest() {
        return versionSet.last();
    }
}
