/*
 * Holds one shared DefaultProvider, created once when the class loads.
 */
package unnamed;

public abstract class AdapterHolder {
    public static final DefaultProvider DEFAULT = new DefaultProvider();
}
