package com.peltador.android.ar.event

import com.peltador.android.ar.data.ArEvent

/** Tells the page's lowMemory listener [id] of a low-memory reading. */
class LowMemoryEventHandler(val id: Int, private val callback: (ArEvent) -> Unit) : ArEventHandler {
    fun accept(lowMemory: String) {
        callback(ArEvent(id, mapOf("lowMemory" to lowMemory)))
    }
}
