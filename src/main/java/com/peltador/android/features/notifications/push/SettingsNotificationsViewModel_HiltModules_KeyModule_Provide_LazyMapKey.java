/*
 * Holds SettingsNotificationsViewModel's fully qualified class name as its string key in Hilt's
 * key set.
 */
package com.peltador.android.features.notifications.push;

public final class SettingsNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.peltador.android.features.notifications.push.SettingsNotificationsViewModel";
}
