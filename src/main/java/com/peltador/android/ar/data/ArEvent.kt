/*
 * Carries an AR event as a numeric id and keyed data, with Type naming the event kinds.
 */
package com.peltador.android.ar.data

data class ArEvent(
    val id: Int,
    val data: Map<String, Any?>
) {
    enum class Type {
        cameraCollision,
        planeDetected,
        downloadProgress,
        trackingState,
        lowMemory
    }
}
