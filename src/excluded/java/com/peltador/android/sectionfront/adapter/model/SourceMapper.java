/*
 * RxJava Function that captures one AssetRepository and, for each emitted Boolean, returns
 * SectionCoalescerSource.loadFromSource called with that repository and the flag.
 */
package com.peltador.android.sectionfront.adapter.model;

import io.reactivex.functions.Function;

import unnamed.AssetRepository;

public final class SourceMapper implements Function {

    public final AssetRepository source;

    public SourceMapper(AssetRepository source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object bool) throws Exception {
        return SectionCoalescerSource.loadFromSource(source, (Boolean) bool);
    }
}
