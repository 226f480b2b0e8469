/*
 * Holds a callable member descriptor and an index so that a later no-argument invoke can pass
 * both, unchanged, to a static helper and return its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableInvoker2 implements Function0<Object> {
    public final CallableMemberDescriptor descriptor;
    public final int index;

    public CallableInvoker2(CallableMemberDescriptor memberDescriptor, int i) {
        this.descriptor = memberDescriptor;
        this.index = i;
    }

    @Override
    public Object invoke() {
        return kotlin.reflect.jvm.internal.b.T(this.descriptor, this.index);
    }
}
