/*
 * Casts a Constraints value to CompositionState when it is one; for null or any other type it
 * reports an Inconsistent composition error through ComposerKt.composeRuntimeError.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
public abstract class ComposerHelper {
    public static final CompositionState requireComposition(Constraints constraints) {
        CompositionState be;

        if (constraints instanceof CompositionState) {
            be = (CompositionState) constraints;
        } else {
            be = null;
        }
        if (be != null) {
            return be;
        }

        ComposerKt.composeRuntimeError("Inconsistent composition");
        Unreachable.fail();

        return null;
    }
}
