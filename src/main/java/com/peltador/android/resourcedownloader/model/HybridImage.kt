/*
 * Picks the last crop whose minimum width fits the viewport; crops should be sorted ascending.
 */
package com.peltador.android.resourcedownloader.model

data class HybridImage(
    val crops: List<HybridCrop>? = null
) {
    fun getCropBasedOnViewPort(viewportWidth: Int): HybridCrop? =
        crops!!.takeWhile { it.minViewportWidth <= viewportWidth }.lastOrNull()
}
