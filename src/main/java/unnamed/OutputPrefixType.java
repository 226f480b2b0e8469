/*
 * Defines four named constants whose toString returns their name. equals is not overridden, so
 * instances compare by identity, and a new instance with the same name does not equal a constant.
 */
package unnamed;

public final class OutputPrefixType {

    public static final  OutputPrefixType TINK = new OutputPrefixType("TINK");
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");

    public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY");

    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");
    public final String name;

    public OutputPrefixType(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }

}
