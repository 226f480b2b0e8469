/*
 * Builds a Mappable for a block from its label, name and index, placing uriEvent under the "list"
 * key.
 */
package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

class BlockEvent(
    val label: String?,
    uriEvent: UriEventData? = null,
    val name: String?,
    index: Int
) : Mappable(
        "label" to label,
        "list" to uriEvent,
        "name" to name,
        "index" to index
)
