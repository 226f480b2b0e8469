package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Ends a path after a call that never returns normally (a Kotlin function returning Nothing, such
 * as Apollo's missingField): the generated adapters call one of these where the Kotlin compiler
 * places its throw. Each throws KotlinNothingValueException, as that compiled code does.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }

    public static void signal() {
        throw new KotlinNothingValueException();
    }

    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }

    public static void throwUnreachable() {
        throw new KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
