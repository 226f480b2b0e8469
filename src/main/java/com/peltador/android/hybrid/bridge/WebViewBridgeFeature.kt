/*
 * Carries a single enabled flag, which WebViewBridgeFeatureJsonAdapter converts to and from JSON.
 */
package com.peltador.android.hybrid.bridge

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class WebViewBridgeFeature (val enabled: Boolean) {
    companion object
}
