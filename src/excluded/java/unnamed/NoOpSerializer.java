/*
 * A single shared PayloadSerializer instance; the class adds no members other than INSTANCE.
 */
package unnamed;

public final class NoOpSerializer implements PayloadSerializer {
    public static final NoOpSerializer INSTANCE;

    static {
        INSTANCE = new NoOpSerializer();
    }
}
