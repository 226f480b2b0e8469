/*
 * Two static methods that both store the given SectionCoalescerSource in a SectionFrontCoalescer's
 * sectionSource field; either one is enough, and a later call replaces the earlier source.
 */
package com.peltador.android.sectionfront.adapter.model;

import dagger.MembersInjector;

public abstract class SectionFrontCoalescerInjector implements MembersInjector {
    public static void setSectionSource(SectionFrontCoalescer sectionFrontCoalescer, SectionCoalescerSource sectionCoalescerSource) {
        sectionFrontCoalescer.sectionSource = sectionCoalescerSource;
    }

    public static void injectCoalescerSource(SectionFrontCoalescer sectionFrontCoalescer, SectionCoalescerSource sectionCoalescerSource) {
        sectionFrontCoalescer.sectionSource = sectionCoalescerSource;
    }
}
