/*
 * Holds the fully qualified Wirecutter view model class name as a string.
 */
package unnamed;

public abstract class WirecutterViewModelName {
    public static String viewModelClassName = "com.peltador.android.ribbon.destinations.wirecutter.WirecutterViewModel";
}
