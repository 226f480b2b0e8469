/*
 * Holds one reassignable static string containing a fully qualified view model class name.
 */
package unnamed;

public abstract class DiscoveryViewModelNames {

    public static String discoverySectionViewModelClassName = "com.peltador.android.features.discovery.discoverytab.DiscoverySectionViewModel";

}
