/*
 * Holds one mutable static int, subauth_isPortraitOnly.
 */
package unnamed;

public abstract class ActivityIds {
    public static int subauth_isPortraitOnly = 2131034143;
}
