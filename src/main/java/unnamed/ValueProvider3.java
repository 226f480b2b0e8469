/*
 * Contract exposing a boxed Float value and a matches test for any object.
 */
package unnamed;

public interface ValueProvider3 {
    Float getValue();

    boolean matches(Object value);
}
