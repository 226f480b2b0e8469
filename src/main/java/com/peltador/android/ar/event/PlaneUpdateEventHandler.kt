package com.peltador.android.ar.event

import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.NYTGVector3

/** Tells the page's planeDetected listener [id] where a detected plane is centred. */
class PlaneUpdateEventHandler(val id: Int, private val callback: (ArEvent) -> Unit) : ArEventHandler {
    fun accept(center: NYTGVector3) {
        callback(ArEvent(id, mapOf("center" to center)))
    }
}
