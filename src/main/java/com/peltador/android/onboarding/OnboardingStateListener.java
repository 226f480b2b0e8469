/*
 * Callback that receives each OnboardingState change and a separate finished notification.
 */
package com.peltador.android.onboarding;

public interface OnboardingStateListener {
	void onStateChanged(OnboardingState state);

	void onFinished();
}
