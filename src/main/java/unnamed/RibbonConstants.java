/*
 * Holds the fully qualified class name of the ribbon destination view model.
 */
package unnamed;

public abstract class RibbonConstants {
    public static String viewModelClassName =
            "com.peltador.android.ribbon.DestinationContentViewModel";
}
