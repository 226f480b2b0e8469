/*
 * Holds public, non-final static int identifiers for the above-nav comment, gift and kebab icons.
 */
package unnamed;

public abstract class AboveNavIcons {
    public static int ic_above_nav_comment = 2131231179;
    public static int ic_above_nav_gift = 2131231180;
    public static int ic_above_nav_kebab = 2131231181;
}
