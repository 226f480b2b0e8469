/*
 * Keys UserPanelsOnboardingViewModel's binding in Hilt's view-model map by its fully qualified
 * class name as a string.
 */
package com.peltador.android.onboarding.compose.userpanels;

public final class UserPanelsOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserPanelsOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.userpanels.UserPanelsOnboardingViewModel";
}
