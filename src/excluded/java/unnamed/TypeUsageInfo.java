/*
 * Abstract base holding a TypeUsage, a Set and a KotlinType, each set once in the constructor.
 * Subclasses supply the getters, hashCode and withTypeParameter, which returns a TypeUsageInfo for
 * a given descriptor.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public abstract class TypeUsageInfo {
    public final TypeUsage usage;
    public final Set flags;
    public final KotlinType typeInfo;

    public TypeUsageInfo(TypeUsage usage, Set set, KotlinType kotlinType) {
        this.usage = usage;
        this.flags = set;
        this.typeInfo = kotlinType;
    }

    public abstract KotlinType getTypeInfo();

    public abstract TypeUsage getUsage();

    public abstract Set getFlags();

    public abstract TypeUsageInfo withTypeParameter(TypeParameterDescriptor typeParameterDescriptor);

    @Override
    public abstract int hashCode();
}
