/*
 * Wraps a c0 as a no-argument Kotlin function; each invoke returns c0.K applied to the stored
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.c0;

public class DelegatingFunction2 implements Function0 {
    public final c0 delegate;

    public DelegatingFunction2(c0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return c0.K(delegate);
    }
}
