/*
 * Serializable spacer component whose equality and hash cover id, type name and spacing instead of
 * identity.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
public class SpacerModel(
    override val id: String,
    val typename: String,
    val spacing: Float,
) : ComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacerModel) return false

        if (id != other.id) return false
        if (typename != other.typename) return false
        // Float compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching how
        // spacing.hashCode hashes the bits.
        return spacing.compareTo(other.spacing) == 0
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + typename.hashCode()
        result = 31 * result + spacing.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpacerModel(id=$id, typename=$typename, spacing=$spacing)"
    }
}
