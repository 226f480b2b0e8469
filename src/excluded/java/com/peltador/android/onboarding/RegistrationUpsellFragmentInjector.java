/*
 * Entry point that the generated component must implement for
 * RegistrationUpsellFragmentBase.inject's cast to succeed.
 */
package com.peltador.android.onboarding;

public interface RegistrationUpsellFragmentInjector {
  void inject(RegistrationUpsellFragment fragment);
}
