/*
 * Names OnboardingNotificationsViewModel by its fully qualified class name, held as a string, for
 * its entry in Hilt's view-model key set.
 */
package com.peltador.android.onboarding.compose.notifications;

public final class OnboardingNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingNotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.notifications.OnboardingNotificationsViewModel";
}
