/*
 * Public, static, non-final int fields holding fixed values, one per card view style name.
 */
package unnamed;

public abstract class CardViewStyleIds {
    public static int Base_CardView = 2132017198;
    public static int CardView = 2132017486;
    public static int CardView_Dark = 2132017487;
    public static int CardView_Light = 2132017489;
}
