/*
 * Stores DailyGamesViewModel's class name as its lazy map key.
 */
package unnamed;

public final class DailyGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DailyGamesViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.DailyGamesViewModel";
}
