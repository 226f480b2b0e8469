/*
 * Turns one ad id and size into a single-entry JSON map on ioDispatcher, builds the
 * resize-elements script from that JSON, then hands the script to checkAdVisible.
 */
package com.peltador.android.hybrid.ad

import kotlinx.coroutines.withContext

suspend fun HybridAdManager.handleAdResizeChange(pair: Pair<String, Size>) {
    val resizeScript = withContext(ioDispatcher) {
        val resizeJson = hybridJsonParser.gson.toJson(mapOf(pair))
        hybridScripts.loadResizeElementsScript(resizeJson)
    }
    checkAdVisible(resizeScript)
}
