/*
 * Serializable pair of an ad unit path and a content type, with value-based equals, hashCode and
 * toString, which ProgrammedFeedAdManager.prepare copies into its ad settings.
 */
package com.peltador.android.programmedfeed.common

import kotlinx.serialization.Serializable

@Serializable
class ProgrammedFeedAdConfig(val unitPath: String, val contentType: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgrammedFeedAdConfig) return false
        if (this.unitPath != other.unitPath) return false
        if (this.contentType != other.contentType) return false
        return true
    }

    /**
     * Configs whose two strings are equal produce the same hash, which matches the equals above.
     */
    override fun hashCode(): Int {
        var result = unitPath.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun toString(): String = "ProgrammedFeedAdConfig(unitPath=$unitPath, contentType=$contentType)"
}
