/*
 * Models a type built from a set of supertypes, each kept once in insertion order, with the set's
 * hash cached at construction. Equality and hashCode look only at that set, while an optional
 * nullable type travels alongside it and is carried through refine. createType passes
 * FlexibleTypeFactory this constructor, a member scope built from the set, and a lambda that
 * refines and rebuilds. toString sorts the types by their string form and joins them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.c

class IntersectionType(
    collection: Collection<ConfigStore>
) : TypeConstructorContract, IntersectionMarker {
    val types: LinkedHashSet<ConfigStore>
    val typesHash: Int

    private var nullableType: ConfigStore? = null

    constructor(collection: Collection<ConfigStore>, nullableType: ConfigStore?) : this(collection) {
        // Runs after the primary constructor and its initializers, so the null default on
        // nullableType cannot overwrite the value set here.
        this.nullableType = nullableType
    }

    override val parameters: List<Nothing>
        get() = emptyList()
    override val isDenotable: Boolean
        get() = false
    override val builtInsModule: nj2?
        get() = null

    override fun getDeclarationDescriptor(): MemberScope2 {
        // Takes the first type in insertion order; on an empty set, next() throws
        // NoSuchElementException.
        return this.types.iterator().next().getConstructor().getDeclarationDescriptor()
    }

    override fun getSupertypes(): Collection<ConfigStore> {
        return this.types
    }

    fun getNullableType(): ConfigStore? {
        return this.nullableType
    }

    fun getMemberScope(): MemberScope3 {
        return zxn.a("member scope for intersection type", this.types)
    }

    fun createType(): zxk {
        return FlexibleTypeFactory.createType(
            Schema.empty(), this, emptyList(), false,
            getMemberScope(),
            { refiner: c -> refine(refiner).createType() }
        )
    }

    fun joinToString(transform: (ConfigStore) -> Any = { it.toString() }): String {
        // Sorting by the transform's text makes the output independent of insertion order. For
        // example, types printing as B then A give {A & B}. A limit of -1 never truncates.
        return this.types.sortedWith(
            ComparatorByString(transform)
        ).joinToString(" & ", "{", "}", -1, "...") { type -> transform(type).toString() }
    }

    // A refined copy is only built when there is at least one supertype.
    override fun refine(refiner: c): IntersectionType {
        val collection = types.map { it.refine(refiner) }
        var returnType: IntersectionType? = null
        if (collection.isNotEmpty()) {
            val refinedNullableType = nullableType?.refine(refiner)
            returnType = IntersectionType(collection).withNullableType(refinedNullableType)
        }
        return returnType ?: this
    }

    fun withNullableType(type: ConfigStore?): IntersectionType {
        return IntersectionType(types, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntersectionType) return false
        return types == other.types
    }

    override fun hashCode(): Int {
        return typesHash
    }

    override fun toString(): String {
        return joinToString()
    }

    class ComparatorByString(private val transform: (ConfigStore) -> Any) : Comparator<ConfigStore> {
        override fun compare(
            a: ConfigStore,
            b: ConfigStore
        ): Int {
            val descA: String = transform(a).toString()
            val descB: String = transform(b).toString()
            return compareValues(descA, descB)
        }
    }

    init {
        types = LinkedHashSet(collection)
        // Computed once. A set's hash is the sum of its element hashes, so it agrees with set
        // equality whatever the order.
        typesHash = types.hashCode()
    }
}
