/*
 * Keeps WebViews for a list of models. With caching off, it rebinds one WebView per container.
 * With caching on, it preloads hidden WebViews around the visible ones and hands them out already
 * loaded. updateModels must run first, because it sets the hidden cache container, drops earlier
 * views and jobs and prefetches the first models. obtainView and release move views between the
 * active and cached maps keyed by ModelKey, then trimCachedViews keeps the cache within a window
 * around the active indices. Each bind runs as a coroutine tracked per key so it can be cancelled.
 */
package com.peltador.android.designsystem.uiview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ModelKey

/**
 * A class responsible for binding a view to data, and caching the content of the binding so
 * that it doesn't need to be rebound when scrolling the list.
 */
abstract class WebViewBinder<Model> constructor(
    private val scope: CoroutineScope,
    private val useCache: Boolean,
    private val prefetchCount: Int = 2,
    private val windowBuffer: Int = 1
) {
    private lateinit var cacheContainer: ViewGroup
    /**
     * Views currently shown in a container; their model indices define the window that trimming
     * keeps.
     */
    private val activeViews = mutableMapOf<ModelKey, WebView>()
    private var models = listOf<Model>()
    private val cachedViews = mutableMapOf<ModelKey, WebView>()
    /**
     * One bind job per key, so a recycled or released view can have its pending load cancelled.
     */
    private val loadJobs = mutableMapOf<ModelKey, Job>()

    protected abstract fun keyOf(model: Model): String
    protected abstract fun createView(model: Model): WebView
    protected abstract fun bindData(view: WebView, scope: CoroutineScope, model: Model)

    /**
     * Rebuilds the key list on each call and returns -1 when no model has the key.
     */
    private fun indexOfKey(key: String) =
        models.map(::keyOf).indexOf(key)

    /**
     * Callers must check activeViews is non-empty, since minOrNull on an empty list gives null and
     * the !! would throw.
     */
    private fun keyRange() =
        activeViews.keys.map { indexOfKey(it.modelId) }.let { it.minOrNull()!! to it.maxOrNull()!! }

    private fun trimCachedViews(position: Int) {
        if (activeViews.isEmpty()) return

        val (minIndex, maxIndex) = keyRange()
        // Example: active views at indices 3 and 4 with windowBuffer 1 keep 2..5, so index 2 and
        // index 5 are precached and a view cached at index 0 is trimmed.
        val removalCutoff = minIndex - windowBuffer..maxIndex + windowBuffer

        // Find cached content which we need to remove
        val trimViewKeys = cachedViews.keys
            .filter { indexOfKey(it.modelId) !in removalCutoff }
            .toMutableList()

        // Find unviewed models which we haven't cached
        val preCacheModels = models.filterIndexed { index, _ ->
            index in minIndex - windowBuffer until minIndex ||
                index in maxIndex + 1..maxIndex + windowBuffer
        }.filter {
            // Cache keys include the position, so a model cached under another position counts as
            // uncached here.
            !cachedViews.contains(ModelKey(keyOf(it), position))
        }

        // swap cached content with the most recent models, and load in the content for the matching model.
        preCacheModels.forEach { model ->
            preCacheContent(
                model,
                position,
                trimViewKeys.removeFirstOrNull()?.let {
                    // Cancelling first stops the old binding from writing into the view once it is
                    // reused for another model.
                    loadJobs.remove(it)?.cancel()
                    cachedViews.remove(it)
                }
            )
        }

        trimViewKeys.forEach {
            loadJobs.remove(it)?.cancel()
            cachedViews.remove(it)?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
            }
        }
    }

    private fun preCacheContent(model: Model, position: Int, view: WebView? = null) {
        // A newly created view goes invisible into cacheContainer, which is lateinit and set by
        // updateModels.
        val recycledView = view ?: createView(model).apply {
            cacheContainer.addView(this)
            visibility = View.INVISIBLE
        }

        loadData(recycledView, ModelKey(keyOf(model), position), model)
        cachedViews[ModelKey(keyOf(model), position)] = recycledView
    }

    /**
     * Load data into the provided view.
     */
    private fun loadData(view: WebView, key: ModelKey, model: Model) {
        // bindData gets the job's own scope, so cancelling the stored job also cancels coroutines
        // it starts there.
        loadJobs[key] = scope.launch {
            bindData(view, this, model)
        }
    }

    /**
     * Return a view to be used for the provided top level container.
     */
    fun obtainView(key: ModelKey, parentView: ViewGroup): WebView {
        // Throws if no current model matches the key.
        val model = models.firstOrNull { keyOf(it) == key.modelId }!!

        return if (useCache) {
            (
                cachedViews.remove(key)?.let {
                    // Remove the view from the cache and show the model
                    (it.parent as? ViewGroup)?.removeView(it)
                    activeViews[key] = it
                    it.visibility = View.VISIBLE
                    parentView.addView(it)
                    it
                } ?: createView(model).let {
                    parentView.addView(it)
                    it.visibility = View.VISIBLE
                    loadData(it, key, model)
                    activeViews[key] = it
                    it
                }
                ).also {
                // The active range just changed, so the cache window is recomputed.
                trimCachedViews(key.position)
            }
        } else {
            (
                parentView.children.firstOrNull() as? WebView ?: createView(model).also {
                    parentView.addView(it)
                }
                ).apply {
                loadData(this, key, model)
            }
        }
    }

    fun updateModels(models: List<Model>, position: Int, cacheContainer: ViewGroup) {
        this.cacheContainer = cacheContainer
        loadJobs.values.forEach { it.cancel() }
        loadJobs.clear()
        activeViews.clear()
        // Cached views are only detached here and the map is emptied.
        cachedViews.values.onEach {
            (it.parent as? ViewGroup)?.removeView(it)
        }.clear()
        this.models = models

        if (useCache) {
            models.take(prefetchCount)
                .forEach { preCacheContent(it, position) }
        }
    }

    fun release(key: ModelKey, parentView: ViewGroup) {
        if (useCache) {
            activeViews.remove(key)?.let {
                cachedViews[key] = it
                it.visibility = View.INVISIBLE
            }
            // This also detaches the released view, which is then held only by the cache map until
            // obtainView reattaches it.
            parentView.removeAllViews()

            trimCachedViews(key.position)
        } else {
            loadJobs.remove(key)?.cancel()
            (parentView.children.firstOrNull() as? WebView)?.loadUrl("about:blank")
        }
    }
}
