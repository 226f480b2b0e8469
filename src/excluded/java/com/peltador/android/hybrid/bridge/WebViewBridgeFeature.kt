package com.peltador.android.hybrid.bridge

import unnamed.l6b

/**
 * The adapter requires "enabled": a missing key or a JSON null throws rather than defaulting.
 */
@l6b(generateAdapter = true)
data class WebViewBridgeFeature (val enabled: Boolean) {
    companion object
}
