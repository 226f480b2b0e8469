/*
 * Turns scroll callbacks of a RecyclerView into a flow of its visible rectangle in global
 * coordinates, emitted 50 ms after scrolling pauses. attach must run before flow is read, since
 * flow is lateinit, and each call replaces it. The scroll listener is registered only while the
 * shared flow has subscribers.
 */
package com.peltador.android.home.ui.hybrid

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class HybridScrollPositionListener(private val scope: CoroutineScope) {

    lateinit var flow: Flow<Rect>
        private set

    fun attach(view: RecyclerView) {
        val shared = callbackFlow<Unit> {
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    trySend(Unit)
                }
            }
            // offer initial emit
            trySend(Unit)
            view.addOnScrollListener(listener)
            awaitClose { view.removeOnScrollListener(listener) }
        }.shareIn(scope = scope, started = SharingStarted.WhileSubscribed())
        // A fresh Rect is filled on each emission, so collectors never share a mutable instance.
        flow = shared.debounce(50).map {
            // get visible area of view
            Rect().also { cache ->
                view.getGlobalVisibleRect(cache)
            }
        }
    }

    companion object
}
