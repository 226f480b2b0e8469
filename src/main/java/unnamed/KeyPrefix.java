/*
 * Three named key-prefix constants; each object carries only its name, which toString returns, and
 * equals is not overridden, so a new instance with the same name does not equal a constant.
 */
package unnamed;

public final class KeyPrefix {
    public static final KeyPrefix TINK = new KeyPrefix("TINK");
    public static final KeyPrefix CRUNCHY = new KeyPrefix("CRUNCHY");
    public static final KeyPrefix NO_PREFIX = new KeyPrefix("NO_PREFIX");
    public final String name;

    public KeyPrefix(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
