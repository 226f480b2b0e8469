/*
 * Lets onboarding code ask for a given RegiUpsellViewState screen to be displayed.
 */
package com.peltador.android.onboarding;

public interface OnboardingRouter {
	void showScreen(RegiUpsellViewState screen);
}
