/*
 * Holds a public static prefix string that is not final, so any code can reassign it at run time.
 */
package unnamed;

public abstract class StringConstants2 {
    public static String PREFIX = "iwf";
}
