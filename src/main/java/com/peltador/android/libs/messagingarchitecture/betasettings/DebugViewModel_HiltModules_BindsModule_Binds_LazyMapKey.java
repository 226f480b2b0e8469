/*
 * DebugViewModel's fully qualified class name as a string, beside a static field of that type.
 */
package com.peltador.android.libs.messagingarchitecture.betasettings;

public final class DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DebugViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.libs.messagingarchitecture.betasettings.DebugViewModel";
}
