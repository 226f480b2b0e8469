/*
 * Holds the string "fip" in a public static field that is not final, so any code can reassign it.
 */
package unnamed;

public abstract class FipConstants {
    public static String value = "fip";
}
