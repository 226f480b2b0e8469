package com.peltador.android.dailyfive.util

import com.peltador.android.coroutinesutils.CoroutineStore
import com.peltador.android.external.store3.base.Persister
import kotlinx.coroutines.rx2.await

/** Fetches [key] from the network through this store and keeps what it gets with [persister]. */
suspend fun <T : Any, K : Any> CoroutineStore<T, K>.fetchWithPersister(persister: Persister<T, K>, key: K): T =
    fetch(key).also { persister.write(key, it).await() }
