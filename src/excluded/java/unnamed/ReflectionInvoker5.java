/*
 * Function0 that, when invoked, returns c0.L applied to the held source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.c0;

public class ReflectionInvoker5 implements Function0 {
    public final c0 source;

    public ReflectionInvoker5(c0 source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return c0.L(source);
    }
}
