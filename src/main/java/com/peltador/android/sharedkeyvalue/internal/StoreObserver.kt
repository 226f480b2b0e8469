/*
 * Turns change notifications for a content URI into a Flow of Unit signals, throttled so that a
 * burst within throttleMillis yields one emission. One HandlerThread, started at construction,
 * runs the callbacks for every flow this instance creates. stop() quits that thread, after which
 * those observers get no more callbacks.
 */
package com.peltador.android.sharedkeyvalue.internal

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.Logger

internal class StoreObserver(
    private val resolver: ContentResolver,
    private val throttleMillis: Long = 50L,
) {
    private val thread = HandlerThread("SharedKV-Observer").also { it.start() }
    private val handler = Handler(thread.looper)

    fun stop() {
        thread.quitSafely()
    }

    fun observe(uri: Uri): Flow<Unit> = callbackFlow {
        // Each collection keeps its own timestamp, starting at 0 so the first change always emits.
        var lastNotifyTime = 0L

        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                if (selfChange) return
                val now = System.currentTimeMillis()
                // With the default 50 ms, changes at 1000 and 1030 send once and 1060 sends again;
                // dropped changes are never sent later.
                if (now - lastNotifyTime >= throttleMillis) {
                    lastNotifyTime = now
                    trySend(Unit)
                }
            }
        }

        try {
            // Passing true also reports changes on descendant URIs.
            resolver.registerContentObserver(uri, true, observer)
        } catch (e: Exception) {
            Logger.tag("SharedKV-StoreObserver").error(e, "Failed to register ContentObserver for %s", uri)
            // Closing with the exception makes collectors see a failure, and returning skips
            // awaitClose.
            close(e)
            return@callbackFlow
        }
        Logger.tag("SharedKV-StoreObserver").log("ContentObserver registered for %s", uri)

        // Suspends until the collector cancels, then unregisters so the resolver stops calling
        // this observer.
        awaitClose {
            try {
                resolver.unregisterContentObserver(observer)
            } catch (e: Exception) {
                Logger.tag("SharedKV-StoreObserver").error(e, "Failed to unregister ContentObserver")
            }
        }
    }

    companion object
}
