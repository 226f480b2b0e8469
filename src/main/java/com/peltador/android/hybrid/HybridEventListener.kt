package com.peltador.android.hybrid

import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.flow.Flow

/**
 * Listens to the events that the page in a hybrid web view sends to the app.
 */
interface HybridEventListener {
    /** Starts listening to the page in [view]. */
    fun attach(view: HybridWebView)

    /** The page's events, in the order the page sends them. */
    fun events(): Flow<Event>

    sealed class Event {
        /** The page has finished loading. */
        object Loaded : Event()

        /** The page is ready for its ads. */
        object LoadAds : Event()

        /** The page asks the app to prompt the reader with [value]. */
        class Prompt(private val value: String) : Event() {
            fun value(): String = value

            override fun toString(): String = "Prompt($value)"
        }
    }
}
