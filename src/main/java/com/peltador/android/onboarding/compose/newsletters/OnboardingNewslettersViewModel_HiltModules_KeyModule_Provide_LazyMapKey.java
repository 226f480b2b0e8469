/*
 * Names OnboardingNewslettersViewModel by its fully qualified class name for its entry in Hilt's
 * view-model key set.
 */
package com.peltador.android.onboarding.compose.newsletters;

public final class OnboardingNewslettersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingNewslettersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.newsletters.OnboardingNewslettersViewModel";
}
