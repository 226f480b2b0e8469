/*
 * Holds the fully qualified class name of the You screen's view model as a string.
 */
package unnamed;

public abstract class YouScreenConstants {

    public static String viewModelClassName = "com.peltador.android.features.you.youtab.YouScreenViewModel";
}
