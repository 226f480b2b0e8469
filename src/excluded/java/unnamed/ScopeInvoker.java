/*
 * Function0 that returns ScopeOwner.computeValue applied to the owner given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ScopeInvoker implements Function0 {
    public final ScopeOwner owner;

    public ScopeInvoker(ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ScopeOwner.computeValue(owner);
    }
}
