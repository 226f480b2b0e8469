/*
 * flatMapSingle step in observeSectionFronts that turns each SectionMeta into one fetched section
 * front through the repository. Any other input fails the cast.
 */
package com.peltador.android.store.sectionfront;

import com.peltador.android.api.cms.SectionMeta;

import io.reactivex.functions.Function;

public final class SectionMetaMapper implements Function {
    public final SectionFrontRepository repository;

    public SectionMetaMapper(SectionFrontRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object meta) {
        return this.repository.fetchSectionFrontSingle((SectionMeta) meta);
    }
}
