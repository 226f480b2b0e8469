/*
 * Function0 that captures an o4 and returns o4.g applied to it on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class OwnerInvoker implements Function0 {
    public final o4 owner;

    public OwnerInvoker(final o4 method) {
        this.owner = method;
    }

    @Override
    public Object invoke() {
        return o4.g(this.owner);
    }
}
