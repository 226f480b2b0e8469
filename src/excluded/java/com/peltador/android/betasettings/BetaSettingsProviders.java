package com.peltador.android.betasettings;

import kotlinx.coroutines.flow.Flow;

import unnamed.SectionState;
import unnamed.yug;
import dagger.internal.Factory;

public abstract class BetaSettingsProviders implements Factory {
    public static SectionState fromFlow(Flow flow) {
        // Casts the result of yug.e; any other type throws ClassCastException.
        return (SectionState) yug.e(ReaderBetaSettingsModule.Companion.provideSectionState(flow));
    }
}
