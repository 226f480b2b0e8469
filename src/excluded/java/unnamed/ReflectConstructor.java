/*
 * Adapts a java.lang.reflect.Constructor to ConstructorDescriptor. Type parameters are each
 * wrapped in a ReflectTypeParameter. Value parameters are built by lining up generic parameter
 * types with parameter annotations before handing both to createValueParameters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public final class ReflectConstructor extends ReflectMemberBase implements ConstructorDescriptor {
    public final Constructor javaConstructor;

    public ReflectConstructor(Constructor javaConstructor) {
        super();
        this.javaConstructor = javaConstructor;
    }

    @Override
    public Constructor getJavaConstructor() {
        return this.javaConstructor;
    }

    @Override
    public List getTypeParameters() {
        TypeVariable[] typeParameters = getJavaConstructor().getTypeParameters();
        // The list is sized to the type-variable count and keeps the declared order.
        ArrayList destination = new ArrayList(typeParameters.length);
        for (TypeVariable variable : typeParameters) {
            destination.add(new ReflectTypeParameter(variable));
        }
        return destination;
    }

    @Override
    public List getValueParameters() {
        Type[] realTypes = getJavaConstructor().getGenericParameterTypes();
        // With no parameters, it returns an empty list before looking at the declaring class or
        // the annotations.
        if (realTypes.length == 0) {
            return CollectionsKt.emptyList();
        }
        Class containingDeclaration = getJavaConstructor().getDeclaringClass();
        // Inner (non-static) classes take the outer instance as a hidden first parameter
        if (containingDeclaration.getDeclaringClass() != null && !Modifier.isStatic(containingDeclaration.getModifiers())) {
            // Drops the first entry, so for example [Outer, String] becomes [String].
            realTypes = (Type[]) ArrayUtils2.copyOfRange(realTypes, 1, realTypes.length);
        }
        Annotation[][] realAnnotations = getJavaConstructor().getParameterAnnotations();
        // Fewer annotation arrays than types cannot be lined up, so illegalSignature is called and
        // null is returned.
        if (realAnnotations.length < realTypes.length) {
            ReflectErrors.illegalSignature("Illegal generic signature: ", getJavaConstructor());
            return null;
        }
        if (realAnnotations.length > realTypes.length) {
            // Surplus annotation arrays are cut from the front, keeping the last realTypes.length.
            // With 3 arrays and 2 types, indices 1 and 2 remain.
            realAnnotations = (Annotation[][]) ArrayUtils2.copyOfRange(realAnnotations, realAnnotations.length - realTypes.length, realAnnotations.length);
        }
        return createValueParameters(realTypes, realAnnotations, getJavaConstructor().isVarArgs());
    }
}
