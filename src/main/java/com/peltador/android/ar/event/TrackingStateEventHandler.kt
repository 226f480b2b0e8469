package com.peltador.android.ar.event

import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.State

/** Tells the page's trackingState listener [id] each new tracking state. */
class TrackingStateEventHandler(val id: Int, private val callback: (ArEvent) -> Unit) : ArEventHandler {
    fun accept(state: State) {
        callback(ArEvent(id, mapOf("state" to state.name)))
    }
}
