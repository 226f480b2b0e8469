/*
 * Holds a non-null string and returns it unchanged from toString. The getClass call rejects null
 * with NullPointerException.
 */
package unnamed;

public final class StringWrapper {
    public final String value;

    public StringWrapper(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
