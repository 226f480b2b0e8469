/*
 * Static holder for a volatile ValueSource; prepare and configure have empty bodies.
 */
package unnamed;

public abstract class SharedHolder2 {
    public static volatile ValueSource source = new DefaultValueSource();

    public static void prepare() {
    }

    public static void configure(int value) {
    }
}
