/*
 * The key module's counterpart: FullScreenSaleTakeoverViewModel's fully qualified name as a
 * string, plus a static field of its type.
 */
package com.peltador.android.growthui.fullscreensaletakeover;

public final class FullScreenSaleTakeoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FullScreenSaleTakeoverViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverViewModel";
}
