/*
 * Dagger factory written as a single-constant enum. Each get() builds a new
 * ArticleFrontAdSlotProcessor, while create() returns the one shared factory.
 */
package com.peltador.android.ad.slotting;

import dagger.internal.Factory;

public enum ArticleFrontAdSlotProcessor_Factory implements Factory<ArticleFrontAdSlotProcessor> {
    INSTANCE;

    @Override
    public ArticleFrontAdSlotProcessor get() {
        return new ArticleFrontAdSlotProcessor();
    }

    public static Factory<ArticleFrontAdSlotProcessor> create() {
        return INSTANCE;
    }
}
