/*
 * Works out how a class type's argument list is split across a class and the classes that enclose
 * it, and which type parameters a declaration can use. collectTypeArguments starts at the
 * classifier behind a type's constructor, and collectTypeArgumentsFrom walks outward through
 * containing declarations; each step takes as many arguments as that class declares and links the
 * slices into a chain of LinkedNode values. getAllTypeParameters returns a declaration's own
 * parameters followed by InnerTypeParameterCopy wrappers for parameters reached through
 * DescriptorUtilsKt.s. The predicates at the end are instanceof checks that throw
 * NullPointerException on null input through getClass().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt___SequencesKt;

public abstract class DescriptorTypeUtils {

    /**
     * Gives the same result as isClassDescriptor.
     */
    public static boolean isClass(DeclarationDescriptor descriptor) {
        return isClassDescriptor(descriptor);
    }

    /**
     * Delegates to isNotTypeParameterDescriptor, so it is false only for instances of
     * kotlin.reflect.jvm.internal.impl.descriptors.c.
     */
    public static boolean isNotPackageDescriptor(DeclarationDescriptor descriptor) {
        return isNotTypeParameterDescriptor(descriptor);
    }

    /**
     * Delegates to getClassTypeParameters, which needs a descriptor castable to
     * kotlin.reflect.jvm.internal.impl.descriptors.a.
     */
    public static Sequence getTypeParameterSequence(DeclarationDescriptor descriptor) {
        return getClassTypeParameters(descriptor);
    }

    /**
     * Example for Outer<A>.Inner<B> with arguments [B, A]: Inner declares one parameter, so index
     * 0 gives endIndex 1 and takes [B]; the recursion reaches Outer at index 1, endIndex 2 equals
     * the size, and Outer takes [A] with no further link.
     */
    public static final LinkedNode
        collectTypeArgumentsFrom(ClassDeclaration parentClass, EntryCollection entry, int index) {
        // A null or error entry ends the chain; this is also how the walk stops when a container
        // is not an EntryCollection.
        if (entry != null && !ErrorTypeChecks.isError(entry)) {
            int endIndex = entry.getDeclaredTypeParameters().size() + index;

            if (!entry.isInner()) {
                // A count mismatch is only reported; the node is still built from every argument
                // left after index.
                if (endIndex != parentClass.getArguments().size()) {
                    SizeMismatchReporter.report(entry);
                }
                return new LinkedNode(entry, parentClass.getArguments().subList(index, parentClass.getArguments().size()), null);
            }

            // Inner classes also take the remaining arguments of their containing class
            List arguments = parentClass.getArguments().subList(index, endIndex);
            DeclarationDescriptor container = entry.getContainingDeclaration();
            return new LinkedNode(entry, arguments,
                collectTypeArgumentsFrom(parentClass,
                    container instanceof EntryCollection ? (EntryCollection) container : null, endIndex));
        }
        return null;
    }

    public static final InnerTypeParameterCopy
    createTypeParameterRef(TypeParameterDescriptor declaipationDescriptor, DeclarationDescriptor constructor, int index) {
        return new InnerTypeParameterCopy(declaipationDescriptor, constructor, index);
    }

    public static final LinkedNode
    collectTypeArguments(ClassDeclaration type) {
        // Only a classifier that is an EntryCollection starts a chain; any other classifier makes
        // the result null.
        ClassifierDescriptor contructor = type.getConstructor().getDeclarationDescriptor();

        return collectTypeArgumentsFrom(type,
                contructor instanceof EntryCollection ?
                  (EntryCollection) contructor : null, 0);
    }

    /**
     * Returns the declared parameters alone when the declaration is not inner and its container is
     * not an instance of kotlin.reflect.jvm.internal.impl.descriptors.a.
     */
    public static final List getAllTypeParameters(EntryCollection declaration) {
        declaration.getClass();
        List list = declaration.getDeclaredTypeParameters();

        if (!declaration.isInner() && !(declaration.getContainingDeclaration() instanceof kotlin.reflect.jvm.internal.impl.descriptors.a)) {
            return list;
        }

        List list1 =
                SequencesKt___SequencesKt.Y(
                        SequencesKt___SequencesKt.K(
                                SequencesKt___SequencesKt.F(
                                        SequencesKt___SequencesKt.W(
                                                DescriptorUtilsKt.s(declaration),
                                                TypeParamFilterA.INSTANCE
                                        ),
                                        TypeParamFilterB.INSTANCE
                                ),
                                TypeParamFilterC.INSTANCE
                        )
                );

        // Takes the first ClassDescriptor in that same sequence; the parameters of its type
        // constructor are appended after list1.
        Iterator iterator = DescriptorUtilsKt.s(declaration).iterator();
        Object found = null;
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof ClassDescriptor) {
                found = object;
                break;
            }
        }

        List typeParameters = null;
        ClassifierDescriptor classifier = (ClassDescriptor) found;
        if (classifier != null) {
            TypeConstructorContract typeConstructor = classifier.getTypeConstructor();
            if (typeConstructor != null) {
                typeParameters = typeConstructor.getParameters();
            }
        }
        // An empty list stands in when no class or type constructor was found, so the emptiness
        // check and concatenation below need no null handling.
        if (typeParameters == null) {
            typeParameters = EmptyLists.emptyList();
        }
        // With nothing inherited from outside, the declaration's own parameters are returned
        // unchanged.
        if (list1.isEmpty() && typeParameters.isEmpty()) {
            return declaration.getDeclaredTypeParameters();
        }
        Iterable r02 = CollectionsKt.plus((Collection) list1, (Iterable) typeParameters);
        Collection path = new ArrayList(CollectionSizes.sizeOrDefault(r02, 10));

        Iterator it = r02.iterator();
        while (it.hasNext()) {
            // Every element of both lists must be a TypeParameterDescriptor, or this cast throws
            // ClassCastException.
            TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) it.next();
            typeParameterDescriptor.getClass();
            // Every copy gets the same value, the number of declared parameters. Example: declared
            // [T] plus inherited [A, B] gives [T, copy of A, copy of B], with each copy built
            // using 1.
            path.add(createTypeParameterRef(typeParameterDescriptor, declaration, list.size()));
        }
        return CollectionsKt.plus((Collection) list, path);
    }

    public static final boolean isClassDescriptor(DeclarationDescriptor xacDeclDescr) {
        xacDeclDescr.getClass();
        boolean z = xacDeclDescr instanceof kotlin.reflect.jvm.internal.impl.descriptors.a;
        return z;
    }

    public static final boolean isNotTypeParameterDescriptor(DeclarationDescriptor keyValue) {
        keyValue.getClass();
        boolean z = !(keyValue instanceof kotlin.reflect.jvm.internal.impl.descriptors.c);
        return z;
    }

    /**
     * Throws ClassCastException for any descriptor that is not an instance of
     * kotlin.reflect.jvm.internal.impl.descriptors.a.
     */
    public static final Sequence getClassTypeParameters(DeclarationDescriptor xacDeclDescr) {
        xacDeclDescr.getClass();
        List list = ((kotlin.reflect.jvm.internal.impl.descriptors.a) xacDeclDescr).getTypeParameters();
        list.getClass();
        Sequence seq = CollectionsKt.asSequence((Iterable) list);
        return seq;
    }
}
