/*
 * Holds one Long per page-load timestamp, with field names that match the JSON keys;
 * HybridWebViewInfo nests it as its timing value.
 */
package com.peltador.android.hybrid.integration.timing

import com.squareup.moshi.JsonClass
/**
 * With generateAdapter set, Moshi codegen builds the adapter; every field is a non-null Long
 * without a default, so a missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class WebViewPerformanceTiming(
        val navigationStart: Long,
        val unloadEventStart: Long,
        val unloadEventEnd: Long,
        val redirectStart: Long,
        val redirectEnd: Long,
        val fetchStart: Long,
        val domainLookupStart: Long,
        val domainLookupEnd: Long,
        val connectStart: Long,
        val connectEnd: Long,
        val secureConnectionStart: Long,
        val requestStart: Long,
        val responseStart: Long,
        val responseEnd: Long,
        val domLoading: Long,
        val domInteractive: Long,
        val domContentLoadedEventStart: Long,
        val domContentLoadedEventEnd: Long,
        val domComplete: Long,
        val loadEventStart: Long,
        val loadEventEnd: Long
)
