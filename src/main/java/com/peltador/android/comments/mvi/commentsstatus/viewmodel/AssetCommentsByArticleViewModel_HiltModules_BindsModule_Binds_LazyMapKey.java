package com.peltador.android.comments.mvi.commentsstatus.viewmodel;

public final class AssetCommentsByArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the key class name stays valid.
  static AssetCommentsByArticleViewModel keepFieldType;
  /**
   * Must equal AssetCommentsByArticleViewModel's fully qualified name; a rename or package move
   * leaves it stale.
   */
  public static String lazyClassKeyName = "com.peltador.android.comments.mvi.commentsstatus.viewmodel.AssetCommentsByArticleViewModel";
}
