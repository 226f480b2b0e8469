/*
 * TCFViewModel's qualified class name, the string key of its binding.
 */
package com.peltador.subauth.ui.purr.tcf;

public final class TCFViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TCFViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.subauth.ui.purr.tcf.TCFViewModel";
}
