/*
 * Wraps a Flow in a SectionState via the module's provider method, and throws NullPointerException
 * if that method returns null.
 */
package com.peltador.android.betasettings;

import kotlinx.coroutines.flow.Flow;

import unnamed.SectionState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BetaSettingsProviders implements Factory {
    public static SectionState fromFlow(Flow flow) {
        return Preconditions.checkNotNullFromProvides(ReaderBetaSettingsModule.Companion.provideSectionState(flow));
    }
}
