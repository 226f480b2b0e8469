/*
 * Stateless OnboardingState singleton; INSTANCE is its only value, so compare by identity.
 */
package com.peltador.android.onboarding;

public final class OnboardingRetry extends OnboardingState {
	public static final OnboardingRetry INSTANCE = new OnboardingRetry();

	private OnboardingRetry() {
		super(null);
	}
}
