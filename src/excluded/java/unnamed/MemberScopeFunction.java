/*
 * Adapts a LazyJavaClassMemberScope to a Kotlin Function1. Each invoke casts its argument to Name
 * and passes it, with the stored scope, to LazyJavaClassMemberScope.p0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeFunction implements Function1 {
    public final LazyJavaClassMemberScope scope;

    public MemberScopeFunction(LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object p0) {
        return LazyJavaClassMemberScope.p0(scope, (Name) p0);
    }
}
