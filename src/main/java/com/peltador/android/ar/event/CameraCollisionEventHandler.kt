package com.peltador.android.ar.event

import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.Collision

/** Tells the page's cameraCollision listener [id] which node the camera ran into. */
class CameraCollisionEventHandler(val id: Int, private val callback: (ArEvent) -> Unit) : ArEventHandler {
    fun accept(collision: Collision) {
        callback(ArEvent(id, mapOf("nodeName" to collision.nodeName, "type" to collision.type)))
    }
}
