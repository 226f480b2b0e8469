/*
 * A no-argument function that holds a descriptor and, on each invocation, passes it to i.i0 and
 * returns the result, deferring that work until called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DescriptorInvoker2 implements Function0 {
    public final kotlin.reflect.jvm.internal.i descriptor;

    public DescriptorInvoker2(kotlin.reflect.jvm.internal.i descriptor) {
        this.descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return kotlin.reflect.jvm.internal.i.i0(this.descriptor);
    }
}
