/*
 * Three named constants compared by identity, each printing its name through toString; the public
 * constructor also allows more instances.
 */
package unnamed;

public final class OutputPrefixType4 {

    public final String name;

    public OutputPrefixType4(String name) {
        this.name = name;
    }

    public static final OutputPrefixType4 TINK = new OutputPrefixType4("TINK");
    public static final OutputPrefixType4 CRUNCHY = new OutputPrefixType4("CRUNCHY");
    public static final OutputPrefixType4 NO_PREFIX = new OutputPrefixType4("NO_PREFIX");

    @Override
    public final String toString() {
        return this.name;
    }
}
