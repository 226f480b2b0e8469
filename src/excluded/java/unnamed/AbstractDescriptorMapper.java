/*
 * Maps a package descriptor to a new reflection object. A package visit passes the descriptor and
 * its Unit data to createMapping, which pairs the descriptor with the w config fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.w;

public abstract class AbstractDescriptorMapper extends AbstractDescriptorVisitor {
    public final w reflectionConfig;

    /**
     * Both arguments are null-checked even though data is not passed on. The result is a new c
     * built from reflectionConfig and the descriptor, with the remaining arguments fixed.
     */
    public kotlin.reflect.jvm.internal.b createMapping(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Unit data) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(data, "data");
        return new kotlin.reflect.jvm.internal.c(reflectionConfig, descriptor, null, 4, null);
    }

    @Override
    public Object visitPackage(kotlin.reflect.jvm.internal.impl.descriptors.e descriptor, Object data) {
        // The untyped data is cast to Unit, so any other non-null data object fails with
        // ClassCastException, and null is then rejected by the check in createMapping.
        return this.createMapping(descriptor, (Unit) data);
    }

    public AbstractDescriptorMapper(w reflectionConfig) {
        super();
        Intrinsics.checkNotNullParameter(reflectionConfig, "reflectionConfig");
        this.reflectionConfig = reflectionConfig;
    }
}
