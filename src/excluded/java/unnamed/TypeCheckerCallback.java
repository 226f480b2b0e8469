/*
 * Captures five values at construction. When invoked as a Kotlin Function1, it passes them plus
 * its argument to FlexibleTypeFactory.createType and returns that result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class TypeCheckerCallback implements Function1 {

    public TypeCheckerCallback(TypeConstructorContract kotlinType, List list, Schema schemaTypeAttributes, boolean allowErrors, MemberScope3 memberScope) {
        this.kotlinType = kotlinType;
        this.supertypes = list;
        this.typeParams = schemaTypeAttributes;
        this.allowErrors = allowErrors;
        this.context = memberScope;
    }

    @Override
    public Object invoke(Object p1) {
        // p1 is cast to the checker type c, so any other argument type throws ClassCastException.
        return FlexibleTypeFactory.createType(this.kotlinType, this.supertypes, this.typeParams, this.allowErrors, this.context, (kotlin.reflect.jvm.internal.impl.types.checker.c) p1);
    }

    public final TypeConstructorContract kotlinType;
    public final List supertypes;
    public final Schema typeParams;
    public final boolean allowErrors;
    public final MemberScope3 context;
}
