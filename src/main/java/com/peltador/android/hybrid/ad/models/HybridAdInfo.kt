/*
 * Immutable ad description: unit path, untyped size list, tracking map.
 */
package com.peltador.android.hybrid.ad.models

data class HybridAdInfo(val adUnitPath: String, val size: List<Any>, val tracking: Map<String, String>)
