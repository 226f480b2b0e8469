/*
 * Holds PageAssetViewModel's class name as the string key of its view-model map binding.
 */
package unnamed;

public final class PageAssetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PageAssetViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.PageAssetViewModel";
}
