/*
 * A member scope built from several types' scopes that narrows each lookup to the most specific
 * declarations. createScope compacts the member scopes and builds a combined scope from them. It
 * wraps that scope only when more than one scope remains. The overrides then filter the inherited
 * results through selectMostSpecific.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.a

class MemberScopeImpl private constructor(
    private val name: String,
    private val scope: MemberScope3
) : AbstractScope2() {

    override fun b(descriptorName: DescriptorName, filter: NameFilter) =
        super.b(descriptorName, filter).selectMostSpecific { it }

    override fun c(descriptorName: DescriptorName, filter: NameFilter) =
        super.c(descriptorName, filter).selectMostSpecific { it }

    override fun f(kindFilter: DescriptorKindFilter, nameFilter: (DescriptorName) -> Boolean): Collection<Declaration> {
        // Only declarations of type a go through selectMostSpecific. The rest are appended
        // unchanged after them.
        val (callables, other) = super.f(kindFilter, nameFilter).partition { it is a }
        @Suppress("UNCHECKED_CAST")
        return (callables as Collection<a>).selectMostSpecific { it } + other
    }

    override fun i(): MemberScope3 {
        return scope
    }

    companion object {
        @JvmStatic
        fun createScope(name: String, collection: Collection<ScopedType>): MemberScope3 {
            val scopes = compactScopes(collection.map { it.memberScope })
            val scope = DescriptorFactory.create(name, scopes)
            // Only wrap when more than one scope has to be combined
            return if (scopes.size <= 1) scope
            else MemberScopeImpl(name, scope)
        }
    }
}
