/*
 * Suspends the caller until subauthPurchase.awaitFrame() returns, passing nothing else along.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.ComposerCallbacks

suspend fun purchaseAwaitFrame(
    subauthPurchase: ComposerCallbacks,
    context: Context,
) {
    subauthPurchase.awaitFrame()
}
