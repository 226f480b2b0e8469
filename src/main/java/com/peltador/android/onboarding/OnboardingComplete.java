/*
 * Stateless OnboardingState singleton; INSTANCE is its only value, so == comparison works.
 */
package com.peltador.android.onboarding;

public final class OnboardingComplete extends OnboardingState {
	public static final OnboardingComplete INSTANCE = new OnboardingComplete();

	private OnboardingComplete() {
		super(null);
	}
}
