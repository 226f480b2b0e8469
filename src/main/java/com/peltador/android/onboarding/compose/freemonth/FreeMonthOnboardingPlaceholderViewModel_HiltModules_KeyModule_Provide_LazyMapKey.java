/*
 * Names FreeMonthOnboardingPlaceholderViewModel by its fully qualified class name, held as a
 * string, for its entry in Hilt's view-model key set.
 */
package com.peltador.android.onboarding.compose.freemonth;

public final class FreeMonthOnboardingPlaceholderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FreeMonthOnboardingPlaceholderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.freemonth.FreeMonthOnboardingPlaceholderViewModel";
}
