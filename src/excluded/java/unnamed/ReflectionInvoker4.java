/*
 * Function0 wrapper that defers a call to the static method O on a stored
 * kotlin.reflect.jvm.internal.b value until invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionInvoker4 implements Function0 {
    public final kotlin.reflect.jvm.internal.b descriptor;

    public ReflectionInvoker4(kotlin.reflect.jvm.internal.b descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.b.O(descriptor);
    }
}
