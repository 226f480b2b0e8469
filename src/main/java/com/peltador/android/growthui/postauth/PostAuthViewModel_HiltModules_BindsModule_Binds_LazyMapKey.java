/*
 * Gives PostAuthViewModel's class name as the string key of its Hilt binding.
 */
package com.peltador.android.growthui.postauth;

public final class PostAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PostAuthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.growthui.postauth.PostAuthViewModel";
}
