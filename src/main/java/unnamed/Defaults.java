/*
 * Exposes a shared DefaultsImpl instance plus a nested singleton Default.
 */
package unnamed;

public interface Defaults {

    public final class Default implements Defaults {
        public static final Defaults.Default instance = new Defaults.Default();
    }

   Defaults INSTANCE = new DefaultsImpl();
}
