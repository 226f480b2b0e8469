/*
 * Exposes the wrapped z as a CoroutineStore. fetch and get suspend until the Rx results of a(key)
 * and get(key) arrive.
 */
package com.peltador.android.coroutinesutils

import com.peltador.android.external.store3.base.impl.z
import kotlinx.coroutines.rx2.await

internal class StoreCoroutineReader<T : Any, V : Any>(private val store: z<T, V>) :
        CoroutineStore<T, V> {

    override suspend fun fetch(key: V): T = store.a(key).await()

    override suspend fun get(key: V): T = store.get(key).await()
}
