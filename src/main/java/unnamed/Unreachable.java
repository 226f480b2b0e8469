package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Follows a call that never returns normally (such as Assertions.missingField, which always
 * throws): if control ever gets here, it throws KotlinNothingValueException, as Kotlin code does
 * after a call typed Nothing. The four names are the same step at different call sites.
 */
public abstract class Unreachable {
    public static void fail() {
        throw new KotlinNothingValueException();
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }

    public static void signal() {
        throw new KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
