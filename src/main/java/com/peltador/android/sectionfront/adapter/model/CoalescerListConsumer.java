/*
 * RxJava Consumer bound to one SectionCoalescerSource; each emitted value is cast to a List and
 * passed to that coalescer's updateItems.
 */
package com.peltador.android.sectionfront.adapter.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CoalescerListConsumer implements Consumer {

    public final SectionCoalescerSource coalescer;

    public CoalescerListConsumer(SectionCoalescerSource coalescer) {
        this.coalescer = coalescer;
    }

    @Override
    public final void accept(Object list) {
        this.coalescer.updateItems((List) list);
    }
}
