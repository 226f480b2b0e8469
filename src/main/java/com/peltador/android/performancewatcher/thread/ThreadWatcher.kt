package com.peltador.android.performancewatcher.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Watches a looper's thread from a daemon thread of its own: at each interval it posts a tick to
 * the looper and, while [enabled] says so, tells [listener] when the tick has not run within the
 * timeout (5 seconds, the system's limit for input). A stall is told once; watching goes on once
 * the thread answers again.
 */
class ThreadWatcher private constructor(
    private val listener: UnresponsiveThreadListener,
    private val looperProvider: () -> Looper,
    private val enabled: () -> Boolean,
) {

    class Builder(
        private val listener: UnresponsiveThreadListener,
        private val looperProvider: () -> Looper,
    ) {
        private var enabled: () -> Boolean = { true }

        fun enabledWhen(enabled: () -> Boolean) = apply { this.enabled = enabled }

        fun start(): ThreadWatcher = ThreadWatcher(listener, looperProvider, enabled).also { it.watch() }
    }

    private fun watch() {
        thread(isDaemon = true, name = "ThreadWatcher") {
            val looper = looperProvider()
            val handler = Handler(looper)
            while (true) {
                Thread.sleep(TIMEOUT_MILLIS)
                if (!enabled()) continue
                val answered = CountDownLatch(1)
                handler.post { answered.countDown() }
                if (!answered.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                    listener.onUnresponsiveThread(UnresponsiveThreadException(looper.thread))
                    answered.await()
                }
            }
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 5_000L
    }
}
