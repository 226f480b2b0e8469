/*
 * Holds one fully qualified view model class name in a mutable public static field.
 */
package unnamed;

public abstract class UtilityYouTabDefaults {
    public static String utilityViewModelClassName = "com.peltador.android.features.you.youtab.utility.UtilityYouTabViewModel";
}
