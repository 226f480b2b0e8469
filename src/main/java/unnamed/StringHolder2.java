/*
 * Immutable string wrapper whose toString returns the wrapped value, so a null value yields null.
 */
package unnamed;

public final class StringHolder2 {

    public final String value;

    public StringHolder2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
