/*
 * Holds the fully qualified name of the destination content view model class in a mutable static
 * string.
 */
package unnamed;

public abstract class RibbonClassNames {
    public static String destinationViewModelClassName = "com.peltador.android.ribbon.DestinationContentViewModel";
}
