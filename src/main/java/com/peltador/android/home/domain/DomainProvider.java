/*
 * Singleton source of PageFactory instances.
 */
package com.peltador.android.home.domain;

import com.peltador.android.home.domain.data.PageFactory;
import com.peltador.android.home.domain.data.ProgramCreatorImpl;

public final class DomainProvider {
    public static final DomainProvider instance = new DomainProvider();

    private DomainProvider() {
    }

    public final PageFactory createDataSource() {
        // Builds a new ProgramCreatorImpl on every call, so the singleton shares no factory
        // between callers.
        return new ProgramCreatorImpl();
    }
}
