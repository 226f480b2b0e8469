/*
 * Bundles a page title, its load timestamps and a first-contentful-paint value for JSON exchange.
 */
package com.peltador.android.hybrid.integration.timing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class HybridWebViewInfo(
        val title: String,
        val timing: WebViewPerformanceTiming,
        val firstContentfulPaintTiming: Double
) {
    companion object {
        /**
         * Built once, from a fresh Moshi with no custom adapters, and shared by every caller.
         */
        val jsonAdapter: JsonAdapter<HybridWebViewInfo> =
            Moshi.Builder().build().adapter(HybridWebViewInfo::class.java)
    }
}
