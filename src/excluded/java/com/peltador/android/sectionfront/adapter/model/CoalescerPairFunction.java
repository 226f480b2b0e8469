/*
 * Adapts a bound SectionCoalescerSource to an RxJava Function by casting each emitted value to an
 * android Pair and returning the coalescer's mapPair result.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.util.Pair;

import io.reactivex.functions.Function;

public final class CoalescerPairFunction implements Function {

    public final SectionCoalescerSource coalescer;

    public CoalescerPairFunction(SectionCoalescerSource coalescer) {
        this.coalescer = coalescer;
    }

    @Override
    public final Object apply(Object pair) {
        return this.coalescer.mapPair((Pair) pair);
    }
}
