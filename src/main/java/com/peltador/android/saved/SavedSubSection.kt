/*
 * Holds one saved sub-section as a serializable value whose isNative flag, when not passed in, is
 * true only if identifier matches the id of some NativeSubSection entry.
 */
package com.peltador.android.saved

import kotlinx.serialization.Serializable

@Serializable
class SavedSubSection @JvmOverloads constructor(
    val identifier: String,
    val title: String,
    val link: String?,
    val imageUrl: String?,
    val isNative: Boolean = NativeSubSection.entries.map { it.id }.contains(identifier)
) {
    // isNative plays no part in equality, so two sections differing only in that flag are equal,
    // and hashCode below mixes the same four fields to stay consistent with this.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedSubSection) return false

        if (identifier != other.identifier) return false
        if (title != other.title) return false
        if (link != other.link) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + title.hashCode()
        // A null link or imageUrl adds 0 to the hash.
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SavedSubSection(id=$identifier, title=$title, link=$link, imageUrl=$imageUrl)"
    }
}
