/*
 * Serializable event record that pairs an id and an event name with an optional lifecycle moment
 * and a JSON payload, with equality based on its values.
 */
package com.peltador.android.programmedfeed.common

import com.peltador.android.apolloschema.util.JSON
import kotlinx.serialization.Serializable
import type.ComponentViewLifecycle

@Serializable
class ComponentTrackableEvent(
    val id: String,
    val eventName: String,
    val moment: ComponentViewLifecycle?,
    val payload: JSON?
) {
    /**
     * Two events are equal only when all four fields match, and a null moment or payload matches
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentTrackableEvent) return false
        if (this.id != other.id) return false
        if (this.eventName != other.eventName) return false
        if (this.moment != other.moment) return false
        if (this.payload != other.payload) return false
        return true
    }

    /**
     * Chains the field hashes with the multiplier 31 and uses 0 for a null moment or payload, so
     * equal events always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + (moment?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ComponentTrackableEvent(id=$id, eventName=$eventName, moment=$moment, payload=$payload)"
}
