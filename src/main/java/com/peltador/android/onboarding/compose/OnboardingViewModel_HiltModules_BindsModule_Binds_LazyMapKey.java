/*
 * Keys OnboardingViewModel's binding in Hilt's view-model map by its fully qualified class name as
 * a string.
 */
package com.peltador.android.onboarding.compose;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.OnboardingViewModel";
}
