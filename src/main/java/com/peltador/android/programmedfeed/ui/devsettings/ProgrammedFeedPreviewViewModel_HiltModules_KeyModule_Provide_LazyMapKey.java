/*
 * Holds the view model's qualified class name as the string key of the key module's entry.
 */
package com.peltador.android.programmedfeed.ui.devsettings;

public final class ProgrammedFeedPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProgrammedFeedPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel";
}
