/*
 * Function0 that, when invoked, passes its stored descriptor to the static method L of
 * kotlin.reflect.jvm.internal.b and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionInvoker2 implements Function0 {
    public final kotlin.reflect.jvm.internal.b descriptor;

    public ReflectionInvoker2(kotlin.reflect.jvm.internal.b descriptor) {
        this.descriptor = descriptor;
    }


    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.b.L(this.descriptor);
    }
}
