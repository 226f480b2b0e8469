/*
 * Loads raw JavaScript resources through HybridScriptInflater, passing each resource id with a
 * one-element argument array. Every function suspends, so callers need a coroutine.
 */
package com.peltador.android.readerhybrid

import android.content.res.Resources
import com.peltador.android.hybrid.HybridScriptInflater

class HybridScriptProvider(
    private val resources: Resources,
    private val hybridScriptInflater: HybridScriptInflater
) {

    suspend fun loadInterfaceScript() = hybridScriptInflater.getFormattedScript(
        resources,
        R.raw.hybrid_interface,
        arrayOf("AndroidNativeInterface")
    )

    /**
     * The interface and listener-resize scripts always get "AndroidNativeInterface", but this
     * script takes the interface name from the caller.
     */
    suspend fun loadResizeElementsScript(interfaceName: String) = hybridScriptInflater.getFormattedScript(
        resources,
        R.raw.hybrid_resize_elements,
        arrayOf(interfaceName)
    )

    suspend fun loadListenerResizeScript() = hybridScriptInflater.getFormattedScript(
        resources,
        R.raw.hybrid_listener_resize,
        arrayOf("AndroidNativeInterface")
    )

    suspend fun loadUpdateConfigScript(hybridReaderConfigStr: String) = hybridScriptInflater.getFormattedScript(
        resources,
        R.raw.hybrid_update_config,
        arrayOf(hybridReaderConfigStr)
    )
}
