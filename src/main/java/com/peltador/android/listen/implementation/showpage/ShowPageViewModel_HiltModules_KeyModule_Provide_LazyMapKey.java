/*
 * Keeps ShowPageViewModel's class name as its string key in Hilt's lazy view-model map.
 */
package com.peltador.android.listen.implementation.showpage;

public final class ShowPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.peltador.android.listen.implementation.showpage.ShowPageViewModel";
}
