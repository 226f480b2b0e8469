/*
 * Pairs the remote sub-sections with local ones, which default to SavedSubSections.subSections, as
 * one serializable value compared by both lists.
 */
package com.peltador.android.saved

import kotlinx.serialization.Serializable
import unnamed.SavedSubSections

@Serializable
class SavedSubSectionConfig(
    val remoteSections: List<SavedSubSection>,
    val localSections: List<SavedSubSection> = SavedSubSections.subSections
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedSubSectionConfig) return false

        // List equality depends on order and uses SavedSubSection.equals, so differences in
        // isNative alone are ignored.
        if (remoteSections != other.remoteSections) return false
        if (localSections != other.localSections) return false

        return true
    }

    override fun hashCode(): Int {
        var result = remoteSections.hashCode()
        result = 31 * result + localSections.hashCode()
        return result
    }

    override fun toString(): String =
        "SavedSubSectionConfig(remoteSections=$remoteSections, localSections=$localSections)"
}
