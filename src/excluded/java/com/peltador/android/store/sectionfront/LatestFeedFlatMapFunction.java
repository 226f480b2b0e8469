/*
 * RxJava flatMap step used by SectionFrontRepository. For each LatestFeed emitted, it asks the
 * repository for the stream of section fronts built for a fixed section path. An input that is not
 * a LatestFeed fails the cast.
 */
package com.peltador.android.store.sectionfront;

import com.peltador.android.api.cms.LatestFeed;

import io.reactivex.functions.Function;

public final class LatestFeedFlatMapFunction implements Function {
    public final SectionFrontRepository repository;
    public final String sectionPath;

    public LatestFeedFlatMapFunction(SectionFrontRepository repository, String sectionPath) {
        this.repository = repository;
        this.sectionPath = sectionPath;
    }

    @Override
    public final Object apply(Object feed) {
        return this.repository.getSectionFeed(sectionPath, (LatestFeed) feed);
    }
}
