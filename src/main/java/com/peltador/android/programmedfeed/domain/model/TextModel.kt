/*
 * Serializable text component whose equality, hash and text form cover all five fields, so
 * instances with matching id, type name, inline text, typography and color count as one value.
 */
package com.peltador.android.programmedfeed.domain.model

import com.peltador.android.apolloschema.util.InlineText
import kotlinx.serialization.Serializable

@Serializable
public class TextModel(
    override val id: String,
    val typename: String,
    val inlineText: InlineText?,
    val typography: String,
    val contentColor: String,
) : ComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextModel) return false

        if (id != other.id) return false
        if (typename != other.typename) return false
        // Either side may lack inline text; two nulls match, otherwise InlineText's own equals
        // decides.
        if (inlineText != other.inlineText) return false
        if (typography != other.typography) return false
        if (contentColor != other.contentColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + typename.hashCode()
        // A missing inline text contributes 0, consistent with two nulls comparing equal above.
        result = 31 * result + (inlineText?.hashCode() ?: 0)
        result = 31 * result + typography.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextModel(id=$id, typename=$typename, inlineText=$inlineText, typography=$typography, contentColor=$contentColor)"
    }
}
