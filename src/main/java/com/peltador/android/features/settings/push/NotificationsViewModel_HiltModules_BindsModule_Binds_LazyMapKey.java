/*
 * Keeps NotificationsViewModel's fully qualified name as a string, beside a static field of its
 * type.
 */
package com.peltador.android.features.settings.push;

public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.features.settings.push.NotificationsViewModel";
}
