/*
 * Holds one shared Instances object, created in the static initializer, and nothing else.
 */
package unnamed;

public final class Instances {
    public static final Instances INSTANCE;

    static {
        INSTANCE = new Instances();
    }
}
