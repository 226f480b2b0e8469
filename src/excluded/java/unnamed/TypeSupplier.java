/*
 * Deferred lookup: each invoke hands the stored Type to TypeResolver.c again, with nothing cached
 * between calls.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public class TypeSupplier implements Function0 {
    public final Type type;

    public TypeSupplier(Type type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return TypeResolver.c(type);
    }
}
