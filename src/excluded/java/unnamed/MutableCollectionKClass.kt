/*
 * Wraps an icb delegate, forwarding annotations, members, openness, abstractness and isEqualTo to
 * it. It supplies its own name and two lists built by factories, and its equality and hashing
 * depend only on the delegate.
 */
package unnamed

import kotlin.text.substringAfterLast

class MutableCollectionKClass(
    val delegate: icb,
    private val name: String,
    typeParametersFactory: (MutableCollectionKClass) -> List<Any>,
    supertypesFactory: (MutableCollectionKClass) -> List<Any>
) : icb, KClassMarker, KClassTyped {
    /**
     * Keeps the text after the last dot of the name, so "a.b.C" gives "C"; a name with no dot
     * comes back whole.
     */
    override fun getName(): String = this.getSignature().substringAfterLast(".")

    override val annotations: List<Any>
            get() = this.delegate.annotations

    /**
     * Both factories run once, during construction, and receive this instance before
     * valueParameters is assigned.
     */
    override val typeParameters: List<Any> = typeParametersFactory(this)
    override val valueParameters: List<Any> = supertypesFactory(this)

    override val allMembers: Collection<Any>
        get() = this.delegate.allMembers

    override fun isOpen(): Boolean = this.delegate.isOpen()

    override fun getSignature(): String {
        return this.name
    }

    override fun isAbstract(): Boolean {
        return this.delegate.isAbstract()
    }

    override fun isEqualTo(other: Any?): Boolean {
        return this.delegate.isEqualTo(other)
    }

    /**
     * Two wrappers around the same delegate are equal even when their names differ.
     */
    override fun equals(other: Any?): Boolean =
        other is MutableCollectionKClass && this.delegate == other.delegate

    override fun hashCode(): Int = this.delegate.hashCode()

    override fun toString(): String = "MutableCollectionKClass($delegate)"
}
