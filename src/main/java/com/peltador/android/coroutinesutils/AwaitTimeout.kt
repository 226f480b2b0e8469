/*
 * Suspends for the store's timeout; a zero or negative value returns at once.
 */
package com.peltador.android.coroutinesutils

import kotlinx.coroutines.delay

suspend fun awaitTimeout(store: ParallelStore<*, *>) {
    delay(store.timeout)
}
