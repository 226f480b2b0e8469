package com.peltador.android.ar.event

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class SceneProgressCounter {

    /**
     * Per scene, first is the processed count and second the expected count; e.g. three tracked
     * and one finished gives 1 and 3.
     */
    private val progressPerScene = ConcurrentHashMap<String, Pair<AtomicInteger, AtomicInteger>>()

    /**
     * A scene with no entry reads as 0.
     */
    fun getExpected(sceneUrl: String): Int = progressPerScene[sceneUrl]?.second?.get() ?: 0

    fun getProcessed(sceneUrl: String): Int = progressPerScene[sceneUrl]?.first?.get() ?: 0

    /**
     * Increment how many renderables for the given scene URL will need to be rendered
     */
    fun incrementExpected(sceneUrl: String) {
        progressPerScene.computeIfAbsent(sceneUrl) { AtomicInteger(0) to AtomicInteger(0) }
            .second.incrementAndGet()
    }

    /**
     * Increment how many renderables have finished for the given scene URL
     */
    fun incrementProcessed(sceneUrl: String) {
        // Processed before any expected is recorded starts at one processed and none expected.
        progressPerScene.computeIfAbsent(sceneUrl) { AtomicInteger(0) to AtomicInteger(0) }
            .first.incrementAndGet()
    }

    /**
     * Reset counters for given scene URL
     */
    fun resetScene(sceneUrl: String) {
        progressPerScene.remove(sceneUrl)
    }

}
