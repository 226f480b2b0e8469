/*
 * Builds a type for a type parameter from its upper bounds, replacing references to the type
 * parameters of its own declaration with projections. buildStarProjectionType collects the type
 * constructors of those sibling parameters from the containing declaration. buildSubstitutedType
 * then runs a substitution over a bound and falls back to a default bound when the substitution
 * yields null. Any other kind of containing declaration goes to ArgumentChecks.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class StarProjectionHelper {
    public static final ClassDeclaration buildStarProjectionType(TypeParameterDescriptor typeParameterDescriptor) {
        // getClass() dereferences the value, so a null parameter or container throws
        // NullPointerException here before any work is done.
        typeParameterDescriptor.getClass();
        DeclarationDescriptor containing = typeParameterDescriptor.getContainingDeclaration();
        containing.getClass();
        if (containing instanceof EntryCollection) {
            // For this kind of container the parameters come from its type constructor, and their
            // constructors form the set the substitution matches against.
            List parameters = ((EntryCollection) containing).getTypeConstructor().getParameters();
            parameters.getClass();
            Iterable iterable = (Iterable) parameters;
            // Presized from the parameter list; the loop keeps one constructor per parameter, in
            // declaration order.
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable) {
                arrayList.add(parameter.getTypeConstructor());
            }
            List upperBounds = typeParameterDescriptor.getUpperBounds();
            upperBounds.getClass();
            return buildSubstitutedType(arrayList, upperBounds, DescriptorUtilsKt.l(typeParameterDescriptor));
        } else if (containing instanceof kotlin.reflect.jvm.internal.impl.descriptors.e) {
            List typeParameters = ((kotlin.reflect.jvm.internal.impl.descriptors.e) containing).getTypeParameters();
            typeParameters.getClass();
            Iterable iterable2 = (Iterable) typeParameters;
            ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable2, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) iterable2) {
                arrayList2.add(parameter.getTypeConstructor());
            }
            List upperBounds2 = typeParameterDescriptor.getUpperBounds();
            upperBounds2.getClass();
            return buildSubstitutedType(arrayList2, upperBounds2, DescriptorUtilsKt.l(typeParameterDescriptor));
        } else {
            // Any other container is unsupported, and null is returned after the failure call.
            ArgumentChecks.fail("Unsupported descriptor type to build star projection type based on type parameters of it");
            return null;
        }
    }

    public static final ClassDeclaration buildSubstitutedType(final List list, List list2, MemberScope2 memberScope2) {
        // The substitution maps only constructors found in list to TypeUtilsImpl.projectionFor of
        // their descriptor and returns null for every other constructor; the result is then
        // applied to the type taken from list2 with Variance.OUT_VARIANCE.
        ClassDeclaration substituted = TypeSubstitutor.g(new TypeSubstitution3() {
            @Override
            public TypeProjection get(TypeConstructorContract constructor) {
                constructor.getClass();
                if (list.contains(constructor)) {
                    ClassifierDescriptor descriptor = constructor.getBuiltInsModule();
                    descriptor.getClass();
                    // The cast holds for the lists built in buildStarProjectionType, which contain
                    // only type-parameter constructors.
                    return TypeUtilsImpl.projectionFor((TypeParameterDescriptor) descriptor);
                }
                return null;
            }
        }).q((ClassDeclaration) CollectionsKt.t0(list2), Variance.OUT_VARIANCE);
        // A null substitution result falls back to memberScope2.getDefaultBound(), which must
        // itself be non-null, or getClass() throws.
        if (substituted == null) {
            substituted = memberScope2.getDefaultBound();
            substituted.getClass();
        }
        return substituted;
    }
}
