/*
 * A no-argument function that resolves the held owner through LazyOwner.resolve on every invoke()
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DeferredOwnerInvoker implements Function0 {
    public final LazyOwner owner;

    public DeferredOwnerInvoker(LazyOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LazyOwner.resolve(owner);
    }
}
