/*
 * Passes the string map to fetchAliceData and returns its string result.
 */
package com.peltador.android.hybrid.ad

suspend fun HybridAdManager.hybridAliceData(data: Map<String, String>): String =
    fetchAliceData(data)
