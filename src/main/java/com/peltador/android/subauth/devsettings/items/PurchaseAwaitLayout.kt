/*
 * Suspends the caller until subauthPurchase.awaitLayout() returns, with no other effect.
 */
package com.peltador.android.subauth.devsettings.items

import unnamed.ComposerCallbacks

suspend fun purchaseAwaitLayout(subauthPurchase: ComposerCallbacks) {
    subauthPurchase.awaitLayout()
}
