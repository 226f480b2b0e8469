/*
 * Serializable component carrying an HTML string, with value equality over id, typename and html
 * and a matching hashCode from the same fields.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
class EmbeddedInteractiveModel(
    override val id: String,
    val typename: String,
    val html: String,
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddedInteractiveModel) return false
        if (id != other.id) return false
        if (typename != other.typename) return false
        if (html != other.html) return false

        return true
    }

    /**
     * Expands to id.hashCode()*961 + typename.hashCode()*31 + html.hashCode(), so models differing
     * only in html usually hash differently.
     */
    override fun hashCode(): Int = MAGIC * (id.hashCode() * MAGIC + typename.hashCode()) + html.hashCode()

    override fun toString(): String = "EmbeddedInteractiveModel(id=$id, typename=$typename, html=$html)"

    companion object {
        const val MAGIC = 31
    }
}
