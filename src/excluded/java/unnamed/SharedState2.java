/*
 * Holds one SharedValue, created once when the class initializes and read through SHARED.
 */
package unnamed;

public abstract class SharedState2 {

    public static final SharedValue SHARED;

    static {
        SharedValue value =
            new SharedValue();

        SHARED = value;
    }

}
