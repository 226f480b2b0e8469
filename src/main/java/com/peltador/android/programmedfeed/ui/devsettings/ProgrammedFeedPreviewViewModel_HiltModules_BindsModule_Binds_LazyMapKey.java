/*
 * Holds the view model's qualified class name as the string key of the binds module's map entry.
 */
package com.peltador.android.programmedfeed.ui.devsettings;

public final class ProgrammedFeedPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProgrammedFeedPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.programmedfeed.ui.devsettings.ProgrammedFeedPreviewViewModel";
}
