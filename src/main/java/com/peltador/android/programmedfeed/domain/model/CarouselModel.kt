/*
 * Serializable carousel component holding an ordered list of child components. Two carousels are
 * equal only when all four fields match, with the children compared element by element in order,
 * and hashCode folds the same fields so equal carousels hash alike.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
internal class CarouselModel(
    override val id: String,
    val typename: String,
    val size: String?,
    val children: List<ComponentModel>,
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselModel) return false
        if (id != other.id) return false
        if (typename != other.typename) return false
        if (size != other.size) return false
        if (children != other.children) return false

        return true
    }

    /**
     * A null size adds 0 to the hash, because Kotlin's hashCode on a nullable value returns 0 for
     * null.
     */
    override fun hashCode(): Int =
        ((id.hashCode() * MAGIC + typename.hashCode()) * MAGIC + size.hashCode()) * MAGIC + children.hashCode()

    override fun toString(): String =
        "CarouselModel(id=$id, typename=$typename, size=$size, children=$children)"

    companion object {
        const val MAGIC = 31
    }
}
