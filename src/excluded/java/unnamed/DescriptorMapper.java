/*
 * Stateless Function1 singleton that casts its argument to CallableMemberDescriptor and returns
 * DescriptorUtils.mapDescriptor of it. Any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class DescriptorMapper implements Function1 {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    @Override
    public Object invoke(Object obj) {
        return DescriptorUtils.mapDescriptor((CallableMemberDescriptor) obj);
    }
}
