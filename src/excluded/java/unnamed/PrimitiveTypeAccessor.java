/*
 * Wraps a PrimitiveType as a no-argument Kotlin function whose invoke delegates to
 * PrimitiveType.accessor$PrimitiveType$lambda0 with the stored type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class PrimitiveTypeAccessor implements Function0 {
    public final PrimitiveType primitiveType;

    public PrimitiveTypeAccessor(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public Object invoke() {
        return PrimitiveType.accessor$PrimitiveType$lambda0(this.primitiveType);
    }
}
