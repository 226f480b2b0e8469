/*
 * Looks up one section path in each LatestFeed and wraps the result in a Maybe. This lets
 * flatMapMaybe in observeSectionFronts skip feeds that lack that section instead of passing null
 * downstream.
 */
package com.peltador.android.store.sectionfront;

import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.SectionMeta;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class LatestFeedSectionFunction implements Function {
    public final String sectionPath;

    public LatestFeedSectionFunction(String sectionPath) {
        this.sectionPath = sectionPath;
    }

    @Override
    public final Object apply(Object feed) throws Exception {
        SectionMeta section = ((LatestFeed) feed).getSection(sectionPath);
        return section == null ? Maybe.empty() : Maybe.just(section);
    }
}
