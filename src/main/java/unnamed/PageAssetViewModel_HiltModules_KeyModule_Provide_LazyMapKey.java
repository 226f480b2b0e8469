/*
 * The same class-name string, keying the KeyModule's entry by name.
 */
package unnamed;

public final class PageAssetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "unnamed.PageAssetViewModel";
}
