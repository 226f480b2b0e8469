/*
 * Collects the direct subclasses of a sealed class by scanning classifier scopes.
 * getSealedSubclasses returns nothing for a class that is not sealed. Otherwise it picks a package
 * scope and the class's own inner classes scope, and collectSealedSubclasses walks each of them.
 * Matches go into one LinkedHashSet that is shared down the recursion, and that set, together with
 * a SubclassComparator, becomes the returned collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class SealedSubclasses extends SealedSubclassProvider {
    public static final SealedSubclasses INSTANCE = new SealedSubclasses();

    public static final void collectSealedSubclasses(ClassDescriptor classDescriptor, LinkedHashSet linkedHashSet, MemberScope3 memberScope3, boolean z) {
        for (Configurable next : (Collection<Configurable>) DescriptorProvider.INSTANCE.getContributedDescriptors(memberScope3, DescriptorKindFilter.CLASSIFIERS, null, 2, null)) {
            if (next instanceof ClassDescriptor) {
                ClassDescriptor classDescriptor2 = (ClassDescriptor) next;
                // An expect class is replaced by whatever the scope resolves under its name: a
                // ClassDescriptor is used directly, a DeclarationContainer gives its class
                // descriptor, and anything else drops the entry.
                if (classDescriptor2.isExpect()) {
                    DescriptorName name = classDescriptor2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "get(...)");
                    ClassifierDescriptor classifier = memberScope3.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof ClassDescriptor) {
                        classDescriptor2 = (ClassDescriptor) classifier;
                    } else if (classifier instanceof DeclarationContainer) {
                        classDescriptor2 = ((DeclarationContainer) classifier).getClassDescriptor();
                    } else {
                        classDescriptor2 = null;
                    }
                }
                if (classDescriptor2 == null) {
                    continue;
                }
                if (DescriptorChecks.isDirectSubclass(classDescriptor2, classDescriptor)) {
                    linkedHashSet.add(classDescriptor2);
                }
                // When z is true, the search recurses into each found class's inner classes scope
                // whether or not that class matched, so nesting of any depth is searched.
                if (z) {
                    MemberScope3 innerScope = classDescriptor2.getInnerClassesScope();
                    Intrinsics.checkNotNullExpressionValue(innerScope, "getUnsubstitutedInnerClassesScope(...)");
                    collectSealedSubclasses(classDescriptor, linkedHashSet, innerScope, z);
                }
            }
        }
    }

    public Collection getSealedSubclasses(ClassDescriptor classDescriptor, boolean z) {
        Configurable container;
        Intrinsics.checkNotNullParameter(classDescriptor, "sealedClass");
        if (classDescriptor.getModality() != Modality.SEALED) {
            return (Collection) CollectionsKt.emptyList();
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // With z true, the package fragment found below is scanned even for a nested sealed class.
        // With z false, only the direct container is tried, so a sealed class nested in another
        // class skips the package scan.
        if (z) {
            // first package fragment among the parents, or null if there is none
            Iterator it = DescriptorUtilsKt.s(classDescriptor).iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof PackageFragment) {
                        container = (Configurable) next;
                        break;
                    }
                } else {
                    container = null;
                    break;
                }
            }
        } else {
            container = classDescriptor.getContainingDeclaration();
        }
        if (container instanceof PackageFragment) {
            collectSealedSubclasses(classDescriptor, linkedHashSet, ((PackageFragment) container).getMemberScope(), z);
        }
        MemberScope3 innerScope = classDescriptor.getInnerClassesScope();
        Intrinsics.checkNotNullExpressionValue(innerScope, "getUnsubstitutedInnerClassesScope(...)");
        // The sealed class's own inner classes are scanned with recursion on regardless of z.
        // Subclasses already found through the package scan are not added twice, because the set
        // keeps one copy.
        collectSealedSubclasses(classDescriptor, linkedHashSet, innerScope, true);
        // The set and a SubclassComparator are passed to CollectionsKt.b1, and its result is
        // returned.
        return (Collection) CollectionsKt.b1(linkedHashSet, new SubclassComparator());
    }
}
