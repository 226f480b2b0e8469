/*
 * Names SettingsNotificationsViewModel by its fully qualified class name, a string key for Hilt's
 * view-model map.
 */
package com.peltador.android.features.notifications.push;

public final class SettingsNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsNotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.notifications.push.SettingsNotificationsViewModel";
}
