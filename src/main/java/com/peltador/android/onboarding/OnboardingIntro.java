/*
 * Stateless OnboardingState singleton; the private constructor makes INSTANCE the only value.
 */
package com.peltador.android.onboarding;

public final class OnboardingIntro extends OnboardingState {
	public static final OnboardingIntro INSTANCE = new OnboardingIntro();

	private OnboardingIntro() {
		super(null);
	}
}
