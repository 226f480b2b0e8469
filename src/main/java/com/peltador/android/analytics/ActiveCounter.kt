package com.peltador.android.analytics

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts what an analytics channel has open against what it has closed: a channel counts up when
 * it starts and when the app pauses, and down when an activity starts.
 */
@Singleton
class ActiveCounter @Inject constructor() {
    private val count = AtomicInteger()

    /** The current count. */
    val value: Int get() = count.get()

    fun increment(): Int = count.incrementAndGet()

    fun decrement(): Int = count.decrementAndGet()
}
