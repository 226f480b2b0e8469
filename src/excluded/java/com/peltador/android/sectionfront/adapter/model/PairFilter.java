/*
 * Stateless RxJava Predicate, shared through INSTANCE, that casts each value to a Pair and keeps
 * it when SectionCoalescerSource.filterPair returns true.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.util.Pair;

import io.reactivex.functions.Predicate;

public final class PairFilter implements Predicate {

    public static final PairFilter INSTANCE = new PairFilter();

    private PairFilter() {}

    @Override
    public final boolean test(Object pair) throws Exception {
        return SectionCoalescerSource.filterPair((Pair) pair);
    }
}
