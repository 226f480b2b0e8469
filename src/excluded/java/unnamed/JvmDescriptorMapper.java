/*
 * Wraps a Kotlin reflection helper as a Function1: the shared INSTANCE casts its argument to
 * CallableMemberDescriptor and returns the helper's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class JvmDescriptorMapper implements Function1 {
    public static final JvmDescriptorMapper INSTANCE = new JvmDescriptorMapper();

    @Override
    public Object invoke(Object callableMemberDescriptor) {
        return kotlin.reflect.jvm.internal.impl.load.java.b.j((CallableMemberDescriptor) callableMemberDescriptor);
    }
}
