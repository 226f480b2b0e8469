/*
 * Wraps another member scope and narrows what it returns to class-like descriptors, while the
 * three name sets pass straight through. Lookups by name keep only ClassDescriptor or
 * DeclarationContainer results. Listings first restrict the kind filter to class kinds, then drop
 * any descriptor that is not a ClassLikeDescriptor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassOnlyScope extends MemberScope {
    public final MemberScope3 delegate;

    public ClassOnlyScope(MemberScope3 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Set getPrimaryNames() {
        return this.delegate.getPrimaryNames();
    }

    @Override
    public Set getSecondaryNames() {
        return this.delegate.getSecondaryNames();
    }

    @Override
    public Set getTertiaryNames() {
        return this.delegate.getTertiaryNames();
    }

    @Override
    public ClassifierDescriptor findContributedClass(DescriptorName name, NameFilter location) {
        name.getClass();
        location.getClass();
        // A ClassDescriptor result is returned first; failing that, a DeclarationContainer; any
        // other classifier, or null from the delegate, gives null.
        ClassifierDescriptor classifier = this.delegate.findContributedClass(name, location);
        if (classifier != null) {
            ClassDescriptor classDescriptor;
            if (classifier instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) classifier;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return classDescriptor;
            }
            if (classifier instanceof DeclarationContainer) {
                return (DeclarationContainer) classifier;
            }
        }
        return null;
    }

    @Override
    public List getClassesIn(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        nameFilter.getClass();
        DescriptorKindFilter restricted = kindFilter.restrictedTo(DescriptorKindFilter.Companion.getClassKinds());
        // A null restriction means the requested kinds share nothing with class kinds, so the
        // delegate is not queried at all.
        if (restricted == null) {
            return CollectionsKt.emptyList();
        }
        Iterable descriptors = (Iterable) this.delegate.getClassesIn(restricted, nameFilter);
        ArrayList destination = new ArrayList<>();
        // The delegate may still return non-class entries, so each one is checked again; the kept
        // entries stay in the delegate's order.
        for (Object descriptor : descriptors) {
            if (descriptor instanceof ClassLikeDescriptor) {
                destination.add(descriptor);
            }
        }
        return destination;
    }

    @Override
    public String toString() {
        return "Classes from " + this.delegate;
    }
}
