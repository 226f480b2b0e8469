/*
 * Holds one public, static, non-final string that any code can read or reassign.
 */
package unnamed;

public abstract class StringConstants {

    public static String value = "bs0";

}
