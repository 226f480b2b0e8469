/*
 * Exposes a class's callable members as a lookup scope. It joins the members that subclasses
 * supply through computeDeclaredDescriptors with fake overrides built from the supertypes' scopes.
 * The joined list is built once, lazily, through the storage manager. Variable and function
 * lookups filter that list by type and exact name, and descriptor lookups return all of it or
 * nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

internal abstract class ClassMemberScope(
    c: StorageManager,
    protected val classDescriptor: ClassDescriptor
) : MemberScope() {

    /**
     * Computed on first access rather than in the constructor, so the abstract
     * computeDeclaredDescriptors runs only after the subclass is fully built.
     */
    private val allDescriptors: List<DeclarationDescriptor> by c.createLazyValue { collectDescriptors() }

    protected abstract fun computeDeclaredDescriptors(): List<kotlin.reflect.jvm.internal.impl.descriptors.e>

    override fun getContributedVariables(
        name: Name,
        location: LookupLocation
    ): Collection<PropertyDescriptor> {
        val descriptors = allDescriptors
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = DescriptorList<PropertyDescriptor>()
        for (descriptor in descriptors) {
            // Names must be exactly equal, and every match is kept. Two properties named x, one
            // declared and one inherited, both come back in list order, declared first.
            if (descriptor is PropertyDescriptor && descriptor.getName() == name) {
                result.add(descriptor)
            }
        }
        return result
    }

    override fun getContributedFunctions(
        name: Name,
        location: LookupLocation
    ): Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> {
        val descriptors = allDescriptors
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = DescriptorList<kotlin.reflect.jvm.internal.impl.descriptors.g>()
        for (descriptor in descriptors) {
            // Filters the same way as getContributedVariables, but keeps descriptors of type g.
            if (descriptor is kotlin.reflect.jvm.internal.impl.descriptors.g && descriptor.getName() == name) {
                result.add(descriptor)
            }
        }
        return result
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        // If the filter takes none of the callable kinds the result is empty; otherwise the whole
        // cached list is returned.
        return if (!kindFilter.acceptsKinds(DescriptorKindFilter.Companion.callableKindsMask()))
            emptyList()
        else
            allDescriptors
    }

    private fun collectDescriptors(): List<DeclarationDescriptor> {
        val declaredDescriptors = computeDeclaredDescriptors()
        // Declared members come first and are also passed to the inherited pass. For example, 2
        // declared members plus 3 fake overrides give a 5-element list.
        return declaredDescriptors + computeInheritedDescriptors(declaredDescriptors)
    }

    // Builds fake overrides for the members inherited from the supertypes.
    protected fun computeInheritedDescriptors(
        declaredDescriptors: List<kotlin.reflect.jvm.internal.impl.descriptors.e>
    ): List<CallableMemberDescriptor> {
        val result = ArrayList<CallableMemberDescriptor>(3)

        val superTypes = classDescriptor.getTypeConstructor().getSupertypes()

        // Gathers the callables that each supertype scope contributes; two supertypes that each
        // expose foo give two entries named foo.
        val functionsFromSuperClasses = superTypes.flatMap { it.getMemberScope().getContributedDescriptors() }
            .filterIsInstance<CallableMemberDescriptor>()

        // Groups by name and then by whether a member is of type e, so each OverridingUtil.f.v
        // call sees one name and one group. Only the e group also gets the declared members of
        // that name; the other group gets an empty list.
        functionsFromSuperClasses.groupBy { it.getName() }.entries.forEach { (name, overridables) ->
            overridables.groupBy { it is kotlin.reflect.jvm.internal.impl.descriptors.e }.entries.forEach { (isExtension, existingFromSuper) ->
                OverridingUtil.f.v(
                    name,
                    existingFromSuper,
                    if (isExtension)
                        declaredDescriptors.filter { it.getName() == name }
                    else
                        emptyList(),

                    classDescriptor,
                    object : OverridingHandler() {
                        override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
                            OverridingUtil.K(fakeOverride, null)
                            result.add(fakeOverride)
                        }

                        override fun inheritanceConflict(
                            first: CallableMemberDescriptor,
                            second: CallableMemberDescriptor
                        ) {
                            // A conflict between two inherited members throws
                            // IllegalStateException, so building the whole lazy member list fails.
                            error("Conflict in scope of $classDescriptor: $first vs $second")
                        }

                    }

                )
            }
        }
        return Lists2.optimizeList(result)
    }
}
