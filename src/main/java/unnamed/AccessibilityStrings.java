/*
 * Holds the accessibility_loading resource ID in a static int field that is not final.
 */
package unnamed;

public abstract class AccessibilityStrings {
    public static int accessibility_loading = 0x7f140035;
}
