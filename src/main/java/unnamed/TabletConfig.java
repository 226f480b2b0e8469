/*
 * Holds the int is_tablet in a public static field that is not final.
 */
package unnamed;

public abstract class TabletConfig {

    public static int is_tablet = 2131034135;
}
