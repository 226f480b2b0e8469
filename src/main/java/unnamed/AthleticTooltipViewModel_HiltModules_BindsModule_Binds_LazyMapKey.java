/*
 * The view model's qualified class name as a string key, beside a field of its type.
 */
package unnamed;

public final class AthleticTooltipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AthleticTooltipViewModel keepFieldType;

  public static String lazyClassKeyName = "unnamed.AthleticTooltipViewModel";
}
