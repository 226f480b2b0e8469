/*
 * Holds one shared DefaultProvider, created once when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultProvider PROVIDER;

    static {
        PROVIDER = new DefaultProvider();
    }
}
