/*
 * A shared, stateless function object that casts its argument to CallableMemberDescriptor and
 * returns CallableMemberSupport.transform of it; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableMemberMapper implements Function1 {
    public static final CallableMemberMapper INSTANCE = new CallableMemberMapper();

    @Override
    public Object invoke(Object obj) {
        return CallableMemberSupport.transform((CallableMemberDescriptor) obj);
    }
}
