/*
 * Holds one Paddings value, built once in the static initializer from four fixed fractions and
 * shared through getDefaultShadow.
 */
package unnamed;

public final class ShadowDefaults {
    public static final ShadowDefaults INSTANCE = new ShadowDefaults();
    public static final Paddings defaultShadow;

    static {
        defaultShadow = new Paddings(0.16f, 0.1f, 0.08f, 0.1f);
    }

    public final Paddings getDefaultShadow() {
        return defaultShadow;
    }
}
