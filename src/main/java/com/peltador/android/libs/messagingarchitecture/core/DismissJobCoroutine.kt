/*
 * Suspends the calling coroutine until it is cancelled; awaitCancellation never returns normally
 * but throws CancellationException.
 */
package com.peltador.android.libs.messagingarchitecture.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class DismissJobCoroutine {

    suspend operator fun invoke(scope: CoroutineScope){
        awaitCancellation()
    }
}
