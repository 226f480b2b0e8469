/*
 * Tracks how many renderables of each scene have finished loading and reports it.
 * trackRenderableProgress registers a renderable under its scene URL and raises that scene's
 * expected count in the shared SceneProgressCounter. When the asset loader reports that
 * renderable's success or failure, the entry is removed and the processed count is raised. A
 * DownloadProgress is then sent to the current handler, if one is set. Asset-level callbacks and
 * load-begin callbacks are ignored.
 */
package com.peltador.android.ar.event

import com.google.ar.rendercore.rendering.common.AssetHolder
import com.google.ar.rendercore.rendering.common.AssetLoader
import com.google.ar.rendercore.rendering.common.Renderable
import com.peltador.android.ar.data.DownloadProgress
import java.util.concurrent.ConcurrentHashMap

class SceneLoadListener : AssetLoader.LoadListener {

    private val expectedSceneRenderables = ConcurrentHashMap<Renderable, String>()

    private var handler: DownloadProgressEventHandler? = null

    private val sceneProgressCounter = SceneProgressCounter()

    private fun recordRenderableProgress(renderable: Renderable?) {
        // Removing the entry both finds its scene and untracks it, so a later callback for the
        // same renderable is not counted again.
        val sceneUrl = expectedSceneRenderables.remove(renderable)// If null then weren't tracked so don't update count
        if (sceneUrl != null) {
            sceneProgressCounter.incrementProcessed(sceneUrl)
            // With three renderables tracked for a scene and two finished, the handler receives
            // processed 2 and expected 3.
            handler?.accept(DownloadProgress(sceneUrl, sceneProgressCounter.getProcessed(sceneUrl), sceneProgressCounter.getExpected(sceneUrl)))
        }
    }

    /**
     * After this, loader callbacks for renderables tracked earlier find no entry and send no
     * events.
     */
    fun destroy() {
        handler = null
        expectedSceneRenderables.clear()
    }

    override fun onAssetLoadBegin(holder: AssetHolder?) = Unit

    override fun onAssetLoadFailure(holder: AssetHolder?, throwable: Throwable?) = Unit

    override fun onAssetLoadSuccess(holder: AssetHolder?, requestsInProgress: Int) = Unit

    override fun onRenderableLoadBegin(renderable: Renderable?) = Unit

    /**
     * A failure still counts as processed, so the processed count can reach the expected count
     * even when some loads fail.
     */
    override fun onRenderableLoadFailure(renderable: Renderable?, throwable: Throwable?) {
        recordRenderableProgress(renderable)
    }

    override fun onRenderableLoadSuccess(renderable: Renderable?, requestsInProgress: Int) {
        recordRenderableProgress(renderable)
    }

    fun removeProgressHandler() {
        handler = null
    }

    fun resetScene(sceneUrl: String) {
        sceneProgressCounter.resetScene(sceneUrl)
        // The keys are filtered into a list before removing, and only this scene's renderables are
        // untracked.
        expectedSceneRenderables.keys.filter { renderable -> expectedSceneRenderables[renderable] == sceneUrl }
                .forEach { renderable -> expectedSceneRenderables.remove(renderable) }
    }

    fun setProgressHandler(downloadProgressEventHandler: DownloadProgressEventHandler) {
        handler = downloadProgressEventHandler
    }

    /**
     * @param sceneUrl to store info about how many renderables for the scene still need to be rendered
     */
    fun trackRenderableProgress(renderable: Renderable?, sceneUrl: String) {
        // A null renderable is skipped and does not raise the expected count.
        renderable?.run {
            expectedSceneRenderables[this] = sceneUrl
            sceneProgressCounter.incrementExpected(sceneUrl)
        }
    }
}
