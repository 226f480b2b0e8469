/*
 * Callable given to Observable.defer, so the feed-backed section-front stream for a path is built
 * only when someone subscribes, and built afresh for every subscriber.
 */
package com.peltador.android.store.sectionfront;

import java.util.concurrent.Callable;

public final class SectionFrontLoadCallable implements Callable {
    public final SectionFrontRepository repository;
    public final String sectionPath;

    public SectionFrontLoadCallable(SectionFrontRepository repository, String sectionPath) {
        this.repository = repository;
        this.sectionPath = sectionPath;
    }

    @Override
    public final Object call() {
        return repository.getSectionFeedSource(sectionPath);
    }
}
