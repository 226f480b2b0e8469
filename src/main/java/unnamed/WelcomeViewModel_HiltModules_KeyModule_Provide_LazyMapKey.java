/*
 * Keeps WelcomeViewModel's qualified class name as a public static string.
 */
package unnamed;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "unnamed.WelcomeViewModel";
}
