/*
 * Returns padding built by PaddingModifiers.fromWidth from the stored width, after passing the
 * argument to ValueChecks.check; the argument is otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatMapper implements Function1 {
    public final float width;

    public FloatMapper(float f) {
        this.width = f;
    }

    @Override
    public final Object invoke(Object it) {
        float f = this.width;
        ValueChecks.check(it);
        return PaddingModifiers.fromWidth(f, null);
    }
}
