/*
 * Holds the string key and a typed field naming EpisodeDetailsViewModel for the view-model key set
 * entry.
 */
package com.peltador.android.listen.implementation.episodedetails;

public final class EpisodeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EpisodeDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.peltador.android.listen.implementation.episodedetails.EpisodeDetailsViewModel";
}
