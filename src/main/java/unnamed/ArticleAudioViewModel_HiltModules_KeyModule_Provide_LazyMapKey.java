/*
 * Holds the article audio view model's fully qualified class name as a string.
 */
package unnamed;

public final class ArticleAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "unnamed.ArticleAudioViewModel";
}
