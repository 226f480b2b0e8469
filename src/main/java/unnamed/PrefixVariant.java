/*
 * Four named variants built once in the static block; toString returns the name.
 */
package unnamed;

public final class PrefixVariant {
    public static final PrefixVariant CRUNCHY;
    public static final PrefixVariant LEGACY;
    public static final PrefixVariant NO_PREFIX;
    public static final PrefixVariant TINK;
    public final String name;

    static {
        TINK = new PrefixVariant("TINK");
        CRUNCHY = new PrefixVariant("CRUNCHY");
        LEGACY = new PrefixVariant("LEGACY");
        NO_PREFIX = new PrefixVariant("NO_PREFIX");
    }

    /**
     * There is no equals override, so two variants with the same name are still unequal.
     */
    public PrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
