/*
 * True only when java.vendor exactly equals that string; an unset property gives false.
 */
package unnamed;

public abstract class Platform2 {

    public static boolean isAndroidVendor() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }
}
