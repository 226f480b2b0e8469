/*
 * Turns the Store's Rx-based get and fetch into suspend functions that wait for each call's Rx
 * result.
 */
package com.peltador.android.coroutinesutils

import kotlinx.coroutines.rx2.await
import unnamed.Store
import unnamed.StoreWrapper

class StoreWrapperImpl(val store: Store) : StoreWrapper {
    override suspend fun get(key: Any): Any = store.get(key).await()

    override suspend fun fetch(key: Any): Any = store.fetch(key).await()
}
