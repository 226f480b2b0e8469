/*
 * Stateless RxJava Function, reached through its single INSTANCE, that casts each input to an
 * AssetRepository and returns SectionCoalescerSource.mapSource applied to it.
 */
package com.peltador.android.sectionfront.adapter.model;

import io.reactivex.functions.Function;

import unnamed.AssetRepository;

public final class SourceFunction implements Function {

    public static final SourceFunction INSTANCE = new SourceFunction();

    private SourceFunction() {}

    @Override
    public final Object apply(Object source) throws Exception {
        return SectionCoalescerSource.mapSource((AssetRepository) source);
    }
}
