/*
 * Pairs a value's simple class name with null in a NamedValue; a null value throws
 * NullPointerException.
 */
package unnamed;

public abstract class TypeNameHolderFactory {
    public static NamedValue toNamedValue(Object value) {
        return new NamedValue(value.getClass().getSimpleName(), (String) null);
    }
}
