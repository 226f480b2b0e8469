/*
 * Holds a public, mutable static string naming the external purchase view model class.
 */
package unnamed;

abstract public class ExternalPurchaseConfig {
    public static String externalPurchaseViewModelClassName = "com.peltador.android.ExternalPurchaseViewModel";
}
