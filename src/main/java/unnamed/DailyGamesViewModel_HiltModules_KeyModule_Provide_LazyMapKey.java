/*
 * Stores DailyGamesViewModel's class name as the key module's lazy key.
 */
package unnamed;

public final class DailyGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "unnamed.DailyGamesViewModel";
}
