/*
 * Defers RefinableType.refineType on the stored refiner and type until invoke is called. The call
 * is repeated on each invoke rather than cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class TypeRefinerFunction implements Function0 {

    public final kotlin.reflect.jvm.internal.impl.types.checker.c refiner;
    public final RefinableType type;

    public TypeRefinerFunction(kotlin.reflect.jvm.internal.impl.types.checker.c refiner, RefinableType type) {
        this.refiner = refiner;
        this.type = type;
    }

    @Override
    public Object invoke() {
        return RefinableType.refineType(this.refiner, this.type);
    }
}
