package com.peltador.android.ar.loading

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.ar.rendercore.Node
import com.google.ar.rendercore.rendering.common.Renderer
import com.google.common.base.Optional
import com.google.gson.Gson
import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.ArError
import com.peltador.android.ar.data.DownloadProgress
import com.peltador.android.ar.data.NYTGNode
import com.peltador.android.ar.event.DownloadProgressEventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads the page's AR scenes: for each scene url it fetches the scene's nodes.json and builds its
 * node tree (each node named by its id, with its local position and rotation), kept by url until
 * unloaded. Scenes are built for the renderer given to [initialize].
 */
class OBJSceneLoader(
    appCompatActivity: Optional<AppCompatActivity>,
    private val downloadService: SceneFileDownloadService
) : LifecycleObserver {
    private val gson = Gson()
    private val scenes = ConcurrentHashMap<String, Node>()
    private val disposables = CompositeDisposable()
    private var renderer: Renderer? = null
    private var downloadProgressEventHandler: DownloadProgressEventHandler? = null

    val isInitialized: Boolean
        get() = renderer != null

    init {
        // An absent activity leaves the loader without a lifecycle to end with.
        appCompatActivity.orNull()?.lifecycle?.addObserver(this)
    }

    fun initialize(renderer: Renderer) {
        this.renderer = renderer
    }

    fun getScene(sceneUrl: String): Node? = scenes[sceneUrl]

    fun setDownloadProgressEventHandler(handler: DownloadProgressEventHandler) {
        downloadProgressEventHandler = handler
    }

    fun removeDownloadProgressEventHandler() {
        downloadProgressEventHandler = null
    }

    /** Loads each url not loaded yet, then answers [command]; any failure answers it with the error. */
    fun loadScenes(sceneUrls: List<String>, command: ArCommandSet) {
        disposables.add(
            Observable.fromIterable(sceneUrls.filterNot { scenes.containsKey(it) })
                .concatMapSingle { url -> downloadService.download(sceneFileUrl(url)).map { url to it } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (url, json) ->
                        val root = gson.fromJson(json, NYTGNode::class.java)
                        scenes[url] = buildNode(root)
                        downloadProgressEventHandler?.accept(DownloadProgress(url, root.size(), root.size()))
                    },
                    { command.invokeError(ArError.sceneNotLoaded, mapOf("message" to it.message)) },
                    { command.invokeSuccess() }
                )
        )
    }

    fun unloadScenes(sceneUrls: List<String>, command: ArCommandSet) {
        sceneUrls.forEach { scenes.remove(it)?.setParent(null) }
        command.invokeSuccess()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        disposables.clear()
        scenes.clear()
        downloadProgressEventHandler = null
        renderer = null
    }

    private fun buildNode(nytgNode: NYTGNode): Node = Node().apply {
        name = nytgNode.id
        nytgNode.localPositionVector()?.let { localPosition = it }
        nytgNode.localRotationQuaternion()?.let { localRotation = it }
        nytgNode.children?.forEach { addChild(buildNode(it)) }
    }

    private fun sceneFileUrl(sceneUrl: String) = sceneUrl.trimEnd('/') + "/" + NODES_JSON
}

/** Each scene url holds its node tree in this file. */
const val NODES_JSON = "nodes.json"
