/*
 * Describes one parameter of a KCallable, built from a ParameterDescriptor plus its position and
 * kind. The constructor fixes the name and index. The Kotlin type is produced by TypeResolver2,
 * which receives this object and the type context, and it is read through getType.
 * resolveKotlinType resolves the descriptor's type with the class loader of the callable's
 * container class. The optional and vararg queries read the descriptor directly.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.c0;
import kotlin.reflect.jvm.internal.impl.km.Attributes;
import kotlin.reflect.jvm.internal.k0;
import kotlin.reflect.jvm.internal.x;

public final class CallableParameter extends ParameterBase {

    public final KCallable callable;

    public final ParameterDescriptor descriptor;

    public final int index;

    public final KParameter.Kind kind;

    public final String name;

    public final ValueHolder2 type;

    /**
     * The getClass calls make construction throw NullPointerException on a null callable,
     * descriptor, kind or typeContext.
     */
    public CallableParameter(KCallable kCallable, ParameterDescriptor parameterDescriptor, int index, KParameter.Kind kind, k0 typeContext) {
        kCallable.getClass();
        parameterDescriptor.getClass();
        kind.getClass();
        typeContext.getClass();
        this.callable = kCallable;
        this.descriptor = parameterDescriptor;
        this.index = index;
        this.kind = kind;
        String parameterName = parameterDescriptor.getName();
        String visibleName = null;
        // Names starting with "<" are synthetic and are not exposed
        if (!kotlin.text.f.Y(parameterName, "<", false, 2, null)) {
            visibleName = parameterName;
        }
        // Null when the descriptor's name begins with "<", in which case getName returns null.
        this.name = visibleName;
        this.type = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, new TypeResolver2(this, typeContext));
    }

    public static final MemberScope resolveKotlinType(CallableParameter callableParameter, k0 typeContext) {
        TypeNode typeNode = callableParameter.descriptor.getType();
        // A null loader, which getClassLoader returns for bootstrap classes, throws
        // NullPointerException at the getClass below.
        ClassLoader classLoader = callableParameter.getCallable().getContainer().getJavaClass().getClassLoader();
        classLoader.getClass();
        return TypeResolution.resolveType(typeNode, classLoader, typeContext, new ClassLoaderResolver(callableParameter));
    }

    /**
     * Returns the Java Type at this parameter's index in the caller's parameter types. A callable
     * that is neither a constructor nor held in an x container goes to
     * ArgumentErrors.throwIllegalArgument, and null is returned if that call comes back.
     */
    public static final Type resolveJavaTypeOrNull(CallableParameter callableParameter) {
        if (!(callableParameter.getCallable().getContainer() instanceof x)) {
            KCallable kCallable = callableParameter.getCallable();
            if (!CallableChecks.isConstructor(callableParameter.getCallable())) {
                ArgumentErrors.throwIllegalArgument("Only constructors and top-level callables are supported for now: ", kCallable);
                return null;
            }
        }
        return (Type) callableParameter.getCallable().getCaller().getParameterTypes().get(callableParameter.getIndex());
    }

    @Override
    public KCallable getCallable() {
        return this.callable;
    }

    @Override
    public KParameter.Kind getKind() {
        return this.kind;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public MemberScope getType() {
        return (MemberScope) this.type.getValue();
    }

    @Override
    public boolean isOptional() {
        // A parameter is optional exactly when its descriptor carries a non-null default value.
        return this.descriptor.getDefaultValue() != null;
    }

    @Override
    public boolean isVararg() {
        return Attributes.a(this.descriptor);
    }

    @Override
    public boolean isVarargSupported() {
        // Runs the same container and constructor check as resolveJavaTypeOrNull, except that c0
        // callables skip it. A callable that passes the check gets the same answer as isVararg.
        if (!(getCallable() instanceof c0) && !(getCallable().getContainer() instanceof x)) {
            KCallable kCallable = getCallable();
            if (!CallableChecks.isConstructor(getCallable())) {
                ArgumentErrors.throwIllegalArgument("Only constructors and top-level callables are supported for now: ", kCallable);
                return false;
            }
        }
        return Attributes.a(this.descriptor);
    }
}
