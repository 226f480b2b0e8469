/*
 * Stateless OnboardingState singleton; no other instance can be created beyond INSTANCE.
 */
package com.peltador.android.onboarding;

public final class OnboardingSkip extends OnboardingState {
	public static final OnboardingSkip INSTANCE = new OnboardingSkip();

	private OnboardingSkip() {
		super(null);
	}
}
