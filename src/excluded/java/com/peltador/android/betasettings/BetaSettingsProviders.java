package com.peltador.android.betasettings;

import kotlinx.coroutines.flow.Flow;

import unnamed.SectionState;
import unnamed.o38;
import unnamed.yug;

public abstract class BetaSettingsProviders implements o38 {
    public static SectionState fromFlow(Flow flow) {
        // Casts the result of yug.e; any other type throws ClassCastException.
        return (SectionState) yug.e(ReaderBetaSettingsModule.Companion.provideSectionState(flow));
    }
}
