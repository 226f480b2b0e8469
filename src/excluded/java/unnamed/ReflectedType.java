/*
 * Abstract type base that carries a lazily computed Java Type, while subclasses supply the
 * descriptor, the flags and the copied, nullable, flexible and erased variants. Equality goes to
 * TypeChecker with the shared TypeSystemContext. hashCode mixes constructor, arguments and
 * nullability, and toString renders through TypeRenderer.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.i0;

/**
 * Base type whose Java {@link Type} is computed lazily.
 */
public abstract class ReflectedType implements TypeWithAttributes, TypeSystemMarker, FlexibleTypeMarker, JavaTypeCarrier, TypeParameterListMarker {
    public final i0.a kotlinType;

    public ReflectedType(Function0 function0) {
        // An already lazy value is reused, any other function gets wrapped
        i0.a lazyType = function0 instanceof i0.a ? (i0.a) function0 : null;
        // A null function leaves kotlinType null, so getJavaType then returns null.
        if (lazyType == null && function0 != null) {
            lazyType = i0.c(function0);
        }
        this.kotlinType = lazyType;
    }

    /**
     * @return the computed Java {@link Type}, or null if there is none.
     */
    @Override
    public Type getJavaType() {
        i0.a aVar = this.kotlinType;
        if (aVar != null) {
            // The lazy value is computed on demand, and its result is cast to Type.
            return (Type) aVar.invoke();
        }
        return null;
    }

    public abstract CallableDescriptor getDescriptor();

    public final i0.a getKotlinType() {
        return this.kotlinType;
    }

    public abstract boolean isMarkedNullable();

    public abstract boolean isInline();

    public abstract boolean isNullableFlag();

    public abstract boolean isSuspend();

    public abstract ReflectedType copyType();

    public abstract ReflectedType makeNullable(boolean value);

    public abstract ReflectedType makeFlexible(boolean value);

    public abstract ReflectedType erase();

    public abstract TypeAnnotations getAnnotations();

    @Override
    public boolean equals(Object obj) {
        // Null or any other class gives false before the checker is consulted.
        return (obj instanceof ReflectedType) && TypeChecker.INSTANCE.equalTypes(TypeSystemContext.INSTANCE, this, (KotlinTypeMarker) obj);
    }

    @Override
    public int hashCode() {
        TypeConstructor constructor = getTypeConstructor();
        // Uses the 31-multiplier scheme: with a null constructor, argument hash h and isNullable
        // true, the result is (0 * 31 + h) * 31 + 1231.
        return ((((constructor != null ? constructor.hashCode() : 0) * 31) + getArguments().hashCode()) * 31) + Boolean.hashCode(isNullable());
    }

    @Override
    public String toString() {
        return TypeRenderer.renderWithDefaults(TypeRenderer.INSTANCE, this, false, 2, null);
    }
}
