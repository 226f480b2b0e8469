/*
 * Names FreeMonthNotificationsViewModel by its fully qualified class name for its entry in Hilt's
 * view-model key set.
 */
package com.peltador.android.onboarding.compose.freemonth;

public final class FreeMonthNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FreeMonthNotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.onboarding.compose.freemonth.FreeMonthNotificationsViewModel";
}
