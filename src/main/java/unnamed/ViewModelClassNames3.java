/*
 * Holds one view-model class name in a mutable static string.
 */
package unnamed;

public abstract class ViewModelClassNames3 {
    public static String viewModelClassName = "com.peltador.android.ExternalPurchaseViewModel";
}
