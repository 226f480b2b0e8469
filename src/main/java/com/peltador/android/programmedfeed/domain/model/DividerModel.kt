/*
 * Serializable divider component with value equality over id, typename and strokeColor, and a
 * hashCode built from the same three fields.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
class DividerModel(
    override val id: String,
    val typename: String,
    val strokeColor: String,
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerModel) return false
        if (id != other.id) return false
        if (typename != other.typename) return false
        if (strokeColor != other.strokeColor) return false

        return true
    }

    /**
     * Expands to id.hashCode()*961 + typename.hashCode()*31 + strokeColor.hashCode(), the same
     * fold the carousel uses.
     */
    override fun hashCode(): Int = MAGIC * (id.hashCode() * MAGIC + typename.hashCode()) + strokeColor.hashCode()

    override fun toString(): String = "DividerModel(id=$id, typename=$typename, strokeColor=$strokeColor)"

    companion object {
        const val MAGIC = 31
    }
}
