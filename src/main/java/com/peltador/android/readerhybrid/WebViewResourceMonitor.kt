package com.peltador.android.readerhybrid

import android.os.Debug
import android.webkit.RenderProcessGoneDetail
import unnamed.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Tracks how many embedded WebViews are registered and logs that count together with a heap snapshot.
 */
internal object WebViewResourceMonitor {

    /** One embedded WebView per 50 MB of maximum heap, at least one. Computed once at class load. */
    @Suppress("MagicNumber")
    val maxEmbeddedWebViews: Int =
        ((Runtime.getRuntime().maxMemory() / (50 * 1024 * 1024)).toInt()).coerceAtLeast(1)

    private val embeddedWebViewCount = AtomicInteger(0)

    // Sources of the native heap sizes; replaceable since they are vars.
    internal var nativeHeapAllocatedSizeProvider: () -> Long = Debug::getNativeHeapAllocatedSize
    internal var nativeHeapSizeProvider: () -> Long = Debug::getNativeHeapSize

    @Suppress("MagicNumber")
    data class HeapSnapshot(
        val maxMb: Long,
        val totalMb: Long,
        val availableMb: Long,
        val usedMb: Long,
        val nativeAllocMb: Long,
        val nativeSizeMb: Long,
    ) {
        override fun toString() =
            "Heap(maxMb=$maxMb, totalMb=$totalMb, availableMb=$availableMb, usedMb=$usedMb, " +
                "nativeAllocMb=$nativeAllocMb, nativeSizeMb=$nativeSizeMb)"
    }

    @Suppress("MagicNumber")
    internal fun snapshotHeap(): HeapSnapshot {
        val rt = Runtime.getRuntime()
        // Despite the name, this and usedMb hold bytes until the division below.
        val maxMb = rt.maxMemory()
        val totalHeap = rt.totalMemory()
        // Available is the room left before the heap cap (max minus used), not freeMemory of the
        // current heap.
        val usedMb = totalHeap - rt.freeMemory()
        // Integer division truncates, e.g. 157,286,400 bytes / 1,048,576 = 150 MB.
        val mb = 1024 * 1024L
        return HeapSnapshot(
            maxMb = maxMb / mb,
            totalMb = totalHeap / mb,
            availableMb = (maxMb - usedMb) / mb,
            usedMb = usedMb / mb,
            nativeAllocMb = nativeHeapAllocatedSizeProvider() / mb,
            nativeSizeMb = nativeHeapSizeProvider() / mb,
        )
    }

    /** Increments the embedded WebView count, logs it and warns once it reaches three quarters of the cap. */
    fun onRegistered(isMediaFragment: Boolean) {
        val count = embeddedWebViewCount.incrementAndGet()
        logState("embedded_webview_registered", count = count, isMedia = isMediaFragment)
        // Integer truncation sets the threshold: a cap of 4 warns from count 3 (4 × 0.75 = 3), and
        // a cap of 1 gives 0, so every registration warns.
        if (count >= (maxEmbeddedWebViews * 0.75).toInt()) {
            Logger.logWarn(
                "WebViewResourceMonitor: tile memory pressure warning — high WebView count " +
                    "(count=$count, cap=$maxEmbeddedWebViews). " +
                    "Chromium may begin logging tile memory limit errors. ${snapshotHeap()}",
            )
        }
    }

    /** Decrements the embedded WebView count, never below zero, and logs it. */
    fun onUnregistered(isMediaFragment: Boolean) {
        // The clamp runs inside the atomic update, so concurrent or unmatched unregisters leave
        // the count at 0 rather than negative.
        val count = embeddedWebViewCount.updateAndGet(::decrementClamped)
        logState("embedded_webview_unregistered", count, isMedia = isMediaFragment)
    }

    internal fun decrementClamped(current: Int) = maxOf(0, current - 1)

    /**
     * The default count is read live, and every call takes a fresh heap snapshot.
     */
    fun logState(phase: String, count: Int = embeddedWebViewCount.get(), isMedia: Boolean = false) {
        Logger.logDebug("WebViewResourceMonitor [$phase] embeddedWebViewCount=$count, isEmbeddedInteractive=$isMedia, ${snapshotHeap()}")
    }

    /** Logs the current state, labelled by whether the render process crashed. */
    fun onRenderProcessGone(detail: RenderProcessGoneDetail?) {
        val label =
            when {
                // A null detail is still logged, just labelled unknown.
                detail == null -> "onRenderProcessGone unknown"
                detail.didCrash() -> "onRenderProcessGone crashed"
                else -> "onRenderProcessGone not_crash"
            }
        logState(label)
    }
}
