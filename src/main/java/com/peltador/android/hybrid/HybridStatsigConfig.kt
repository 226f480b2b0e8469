/*
 * Holds Statsig setup values: a required clientKey and user, plus an optional values string and
 * overrides map.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class HybridStatsigConfig(
    val clientKey: String,
    val statsigValues: String?,
    val statsigUser: HybridStatsigUser,
    val overrides: Map<String, @JvmSuppressWildcards Any?>?
)
