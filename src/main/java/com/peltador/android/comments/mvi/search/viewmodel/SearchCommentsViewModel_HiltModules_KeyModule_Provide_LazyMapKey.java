package com.peltador.android.comments.mvi.search.viewmodel;

public final class SearchCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the key class name stays valid.
  static SearchCommentsViewModel keepFieldType;
  /**
   * Must equal SearchCommentsViewModel's fully qualified name; renames leave it stale.
   */
  public static String lazyClassKeyName = "com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel";
}
