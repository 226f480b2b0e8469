/*
 * Holds the string key and a typed field naming EpisodeDetailsViewModel for the view-model map
 * binding.
 */
package com.peltador.android.listen.implementation.episodedetails;

public final class EpisodeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EpisodeDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel";
}
