/*
 * LandingPageViewModel's fully qualified class name as a public string key, with a field of that
 * type.
 */
package com.peltador.android.growthui.landingpage;

public final class LandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LandingPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.growthui.landingpage.LandingPageViewModel";
}
