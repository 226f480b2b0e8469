/*
 * Names OnboardingViewModel by its fully qualified class name for its entry in Hilt's view-model
 * key set.
 */
package com.peltador.android.onboarding.compose;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.OnboardingViewModel";
}
