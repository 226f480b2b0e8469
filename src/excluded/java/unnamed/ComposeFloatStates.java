/*
 * Returns the FloatStateHolder that androidx.compose.runtime.l.a creates from the given float.
 */
package unnamed;

public abstract class ComposeFloatStates {
    public static final FloatStateHolder createFloatState(float f) {
        FloatStateHolder state = androidx.compose.runtime.l.a(f);

        return state;
    }
}
