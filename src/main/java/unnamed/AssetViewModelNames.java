/*
 * Holds a fully qualified class name in a mutable public static string.
 */
package unnamed;

public abstract class AssetViewModelNames {
    public static String assetViewModelClassName = "com.peltador.android.fragment.AssetViewModel";
}
