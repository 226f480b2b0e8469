/*
 * Hands each argument, cast to kotlin.reflect.jvm.internal.impl.types.checker.c, to the static
 * TypeCompatibility.applyChecker along with the stored typeCompatibility, returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class TypeCheckerFunction implements Function1 {
    public final TypeCompatibility typeCompatibility;

    public TypeCheckerFunction(TypeCompatibility typeCompatibility) {
        this.typeCompatibility = typeCompatibility;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return TypeCompatibility.applyChecker(this.typeCompatibility, (kotlin.reflect.jvm.internal.impl.types.checker.c) obj);
    }
}
