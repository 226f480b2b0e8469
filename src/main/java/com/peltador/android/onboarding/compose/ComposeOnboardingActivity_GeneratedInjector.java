package com.peltador.android.onboarding.compose;

/**
 * Hilt's generated injector of {@link ComposeOnboardingActivity}: the activity component implements
 * it, and the activity's Hilt base ({@code unnamed.BaseComposeActivity}) injects through it.
 */
public interface ComposeOnboardingActivity_GeneratedInjector {
    void injectComposeOnboardingActivity(ComposeOnboardingActivity activity);
}
