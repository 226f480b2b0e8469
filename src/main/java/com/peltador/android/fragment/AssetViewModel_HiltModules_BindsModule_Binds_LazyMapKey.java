/*
 * Names AssetViewModel's class as a string key, beside a typed static field.
 */
package com.peltador.android.fragment;

public final class AssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.fragment.AssetViewModel";
}
