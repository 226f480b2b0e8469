package com.peltador.android.onboarding.compose;

import android.content.Context;

import com.peltador.android.utils.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import unnamed.SectionState;

/**
 * Returns the value provided by the onboarding module, checked for null.
 */
public abstract class OnboardingModuleProvider implements Factory {
    /**
     * The module result passes through checkNotNullFromProvides, so this provider adds
     * no other logic.
     */
    public static SectionState provideOnboarding(AppPreferences appPreferences, Context context) {
        return Preconditions.checkNotNullFromProvides(OnboardingSingletonModule.Companion.provideSectionState(appPreferences, context));
    }
}
