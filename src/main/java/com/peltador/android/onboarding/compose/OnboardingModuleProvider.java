package com.peltador.android.onboarding.compose;

import android.content.Context;

import com.peltador.android.utils.AppPreferences;

import dagger.internal.Factory;
import unnamed.NullChecks2;
import unnamed.SectionState;

/**
 * Returns the value provided by the onboarding module, checked for null.
 */
public abstract class OnboardingModuleProvider implements Factory {
    /**
     * The module result passes through checkProvidesReturn, so this provider adds
     * no other logic.
     */
    public static SectionState provideOnboarding(AppPreferences appPreferences, Context context) {
        return NullChecks2.checkProvidesReturn(OnboardingSingletonModule.Companion.provideSectionState(appPreferences, context));
    }
}
