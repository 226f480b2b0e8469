package com.peltador.android.dailyfive.util

import com.peltador.android.coroutinesutils.CoroutineStore
import com.peltador.android.external.store3.base.Persister
import kotlinx.coroutines.rx2.await
import org.threeten.bp.Instant
import unnamed.ExpirationChecker

/** Fetches [key] from the network through this store and keeps what it gets with [persister]. */
suspend fun <T : Any, K : Any> CoroutineStore<T, K>.fetchWithPersister(persister: Persister<T, K>, key: K): T =
    fetch(key).also { persister.write(key, it).await() }

/** The same as [fetchWithPersister], with the store as an argument. */
suspend fun <T : Any, K : Any> fetchFromStore(store: CoroutineStore<T, K>, persister: Persister<T, K>, key: K): T =
    store.fetchWithPersister(persister, key)

/** This moment, as the feeds stamp what they read from the device. */
fun ExpirationChecker.now(): Instant = Instant.now()

/** When the last fetch was recorded. */
fun ExpirationChecker.lastRefresh(): Instant = Instant.ofEpochMilli(lastUpdate())
