/*
 * Returns the hybrid ad script that updates to the given page view id.
 */
package com.peltador.android.hybrid.ad

suspend fun HybridAdManager.pageViewScript(pageViewId: String): String =
    hybridAdScripts.updatePageViewIdScript(pageViewId)
