/*
 * Holds the integer resource ids of the home fragment layouts.
 */
package unnamed;

public abstract class HomeLayoutIds {
    public static int home_fragment = 2131559114;
    public static int home_fragment_container = 2131559115;
}
