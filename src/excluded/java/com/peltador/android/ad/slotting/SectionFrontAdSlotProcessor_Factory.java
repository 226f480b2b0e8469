/*
 * Dagger factory written as a single-constant enum. Each get() builds a new
 * SectionFrontAdSlotProcessor, while create() returns the one shared factory.
 */
package com.peltador.android.ad.slotting;

import dagger.internal.Factory;

public enum SectionFrontAdSlotProcessor_Factory implements Factory<SectionFrontAdSlotProcessor> {
    INSTANCE;

    @Override
    public SectionFrontAdSlotProcessor get() {
        return new SectionFrontAdSlotProcessor();
    }

    public static Factory<SectionFrontAdSlotProcessor> create() {
        return INSTANCE;
    }
}
