/*
 * Receives the string returned from evaluated JavaScript, passes it to parseAdTypes, and only then
 * calls fetchAdPositions.
 */
package com.peltador.android.hybrid.ad

import android.webkit.ValueCallback

class OverlayResultCallback(private val manager: HybridAdManager) : ValueCallback<String> {
    override fun onReceiveValue(positionsInJson: String) {
        manager.parseAdTypes(positionsInJson)
        manager.fetchAdPositions()
    }
}
