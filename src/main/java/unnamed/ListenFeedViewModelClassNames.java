/*
 * Holds a fully qualified view-model class name in a public, non-final static string.
 */
package unnamed;

public abstract class ListenFeedViewModelClassNames {

   public static String viewModelClassName = "com.peltador.android.listen.implementation.listenfeed.ListenFeedViewModel";
}
