package com.peltador.android.sectionfront.adapter.model;

import unnamed.xfd;

public abstract class SectionFrontCoalescerInjector implements xfd {
    /**
     * Must run before start(), coalesce() or setSectionFront(), which all dereference
     * sectionSource.
     */
    public static void setSectionSource(SectionFrontCoalescer sectionFrontCoalescer, SectionCoalescerSource sectionCoalescerSource) {
        sectionFrontCoalescer.sectionSource = sectionCoalescerSource;
    }
}
