package com.peltador.android.onboarding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A state of the onboarding flow (intro, retry, skip, complete); each state is a singleton subclass,
 * handed to OnboardingStateListener.onStateChanged.
 */
public abstract class OnboardingState {
    protected OnboardingState(DefaultConstructorMarker marker) {
    }
}
