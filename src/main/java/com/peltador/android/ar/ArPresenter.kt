/*
 * Receives AR commands from a processor stream, routes each to the view, the ARCore install and
 * availability APIs, the scene loader or the analytics reporter, and answers each command through
 * its success or error callback. attachView subscribes to the stream and detachView drops it.
 * Commands waiting for the user, such as an ARCore install or a camera permission prompt, are
 * parked in fields and settled later from onResume or onRequestPermissionsResult. Event listeners
 * are kept by id so that removing the newest one of a type can reinstate the previous one.
 */
package com.peltador.android.ar

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.ar.core.ArCoreApk
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.rendercore.Node
import com.google.common.base.Optional
import com.peltador.android.analytics.event.ar.ArEventReporter
import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.ArConfig
import com.peltador.android.ar.data.ArError
import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.Type
import com.peltador.android.ar.data.Value
import com.peltador.android.ar.event.ArEventHandler
import com.peltador.android.ar.event.CameraCollisionEventHandler
import com.peltador.android.ar.event.DownloadProgressEventHandler
import com.peltador.android.ar.event.LowMemoryEventHandler
import com.peltador.android.ar.event.PlaneUpdateEventHandler
import com.peltador.android.ar.event.TrackingStateEventHandler
import com.peltador.android.ar.loading.OBJSceneLoader
import com.peltador.android.extensions.plusAssign
import com.peltador.android.utils.getAndroidId
import com.peltador.android.utils.isProcessMemoryLow
import com.peltador.android.utils.toPx
import com.peltador.android.view.mvp.BasePresenter
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CommandObserver
import unnamed.Logger

/**
 * Presenter that also observes the host activity's lifecycle, so session pause, resume and
 * teardown follow the activity rather than view attachment.
 */
class ArPresenter(
    private val appVersion: String,
    private val systemMemory: BehaviorSubject<Boolean>,
    private val appCompatActivity: Optional<AppCompatActivity>,
    private val arProcessor: ArProcessor,
    private val sceneLoader: Lazy<OBJSceneLoader>,
    private val eventReporter: ArEventReporter
) : BasePresenter<ArMvpView>(), DefaultLifecycleObserver {
    /**
     * Taken from the Optional at construction; Guava's Optional.get throws when it is absent, so
     * the presenter can only be built with an activity present.
     */
    private val activity: AppCompatActivity
    /**
     * Holds the command-stream subscription and every low-memory subscription made by
     * addEventListener; any clear() disposes all of them together.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Install command waiting for the user to return from the ARCore install flow; whether it is
     * null also decides the userRequestedInstall flag passed to requestInstall.
     */
    private var pendingInstallRequest: ArCommandSet? = null
    /**
     * Permission command waiting for the system dialog result; it is resolved and cleared in
     * requestCameraPermission or onRequestPermissionsResult.
     */
    private var pendingCameraRequest: ArCommandSet? = null
    /**
     * All registered handlers by id, including ones superseded by a newer handler of the same
     * type, so they can be restored on removal.
     */
    private val listeners = HashMap<Int, ArEventHandler>()
    /**
     * Ids start at 0 and only increase, so a higher id always means a later registration;
     * latestListener relies on this.
     */
    private val nextListenerId = AtomicInteger(0)
    /**
     * A PublishSubject, so a low-memory listener only sees readings pushed after it subscribes,
     * unlike systemMemory, which as a BehaviorSubject replays its latest value.
     */
    private val processMemory: PublishSubject<Boolean> = PublishSubject.create()

    init {
        activity = appCompatActivity.get()
        // Registering here lets onPause, onResume and onDestroy drive the AR session without the
        // view forwarding them.
        activity.lifecycle.addObserver(this)
    }

    override fun attachView(mvpView: ArMvpView?) {
        super.attachView(mvpView)
        // Clearing first keeps a re-attach from leaving two live command subscriptions, but it
        // also disposes existing low-memory subscriptions.
        compositeDisposable.clear()
        compositeDisposable.plusAssign(
            arProcessor.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommandObserver<ArCommandSet>(
                    ArPresenter::class.java
                ) {
                    // Runs on the main thread because of observeOn, so view calls inside
                    // consumeCommand are made on the UI thread.
                    override fun onNext(command: ArCommandSet) {
                        try {
                            consumeCommand(command)
                        } catch (e: Exception) {
                            // Any exception thrown while handling a command becomes an
                            // unexpectedError_android reply carrying the message, so the command
                            // always gets an answer and the stream stays subscribed.
                            Logger.logError(e, e.message)
                            command.invokeError(
                                ArError.unexpectedError_android,
                                mapOf(Pair("message", e.localizedMessage))
                            )
                        }
                    }
                })
        )
    }

    override fun detachView() {
        compositeDisposable.clear()
        super.detachView()
    }

    private fun consumeCommand(command: ArCommandSet) {
        // With no attached view the command is dropped without any callback.
        val view = mvpView ?: return
        // Before the view is initialized, only commands whose processBeforeInit returns true get
        // through; all others fail with initializeARMustBeCalledFirst.
        if (!view.isInitialized && !command.processBeforeInit()) {
            command.invokeError(ArError.initializeARMustBeCalledFirst)
            return
        }
        when (command.type) {
            Type.getArInfo -> getArInfo(command)
            Type.initializeAr -> {
                initializeAr(view, command)
                // Initialization, scene loading and session resume are the points where memory use
                // can jump, so each pushes a fresh process-memory reading afterwards.
                runProcessMemoryCheck()
            }
            Type.installArCore_android -> installArCore(command)
            Type.requestCameraPermission -> {
                // Stored before asking, because the answer may arrive later through
                // onRequestPermissionsResult.
                pendingCameraRequest = command
                requestCameraPermission(view)
            }
            Type.launchSettingsApp -> launchSettingsApp(command)
            Type.showCamera -> {
                view.showCamera(command.getFloatOption("duration"))
                command.invokeSuccess()
            }
            Type.hideCamera -> {
                view.hideCamera(command.getFloatOption("duration"))
                command.invokeSuccess()
            }
            Type.showPlanes -> {
                view.showPlanes()
                command.invokeSuccess()
            }
            Type.hidePlanes -> {
                view.hidePlanes()
                command.invokeSuccess()
            }
            Type.enableBlur -> {
                view.enableCameraBlur()
                command.invokeSuccess()
            }
            Type.disableBlur -> {
                view.disableCameraBlur()
                command.invokeSuccess()
            }
            // These commands have no Android work to do and are simply acknowledged.
            Type.prepareHaptic -> command.invokeSuccess()
            Type.triggerHaptic -> {
                view.triggerHaptic()
                command.invokeSuccess()
            }
            Type.endHaptic -> command.invokeSuccess()
            Type.sendAnalytic -> {
                sendAnalytic(command)
                command.invokeSuccess()
            }
            Type.loadGridImage -> command.invokeSuccess()
            Type.hideFeaturePoints -> command.invokeSuccess()
            Type.showFeaturePoints -> command.invokeSuccess()
            // The new listener id is returned under "id"; the caller needs it for a later
            // removeEventListener.
            Type.addEventListener -> command.invokeSuccess(
                mapOf(
                    Pair(
                        "id",
                        addEventListener(
                            command.getEventTypeOption("eventType"),
                            command.eventCallback
                        )
                    )
                )
            )
            Type.removeEventListener -> {
                removeEventListener(command.getIntOption("id"))
                command.invokeSuccess()
            }
            Type.loadScenes -> {
                loadScenes(command, view)
                runProcessMemoryCheck()
            }
            // A missing "urls" option unloads nothing; the loader receives the command and answers
            // it itself.
            Type.unloadScenes -> sceneLoader.get().unloadScenes(
                command.getListOption("urls")?.map { it as String }
                    ?: listOf<String>(), command
            )
            Type.getNodeIds -> command.invokeSuccess(
                mapOf(Pair("ids", view.nodeIds))
            )
            Type.nodesSetOpacity -> nodesSetOpacity(view, command)
            Type.nodesSetVisibility -> nodesSetVisibility(view, command)
            Type.nodesGetTransform -> command.invokeSuccess(
                nodesGetTransform(view, command)
            )
            Type.nodesSetTransform -> nodesSetTransform(view, command)
            Type.getCameraTransform -> getCameraTransform(view, command)
            Type.getProjectionTransform -> getProjectionTransform(view, command)
            // Coordinates are converted with toPx before the hit test, and the view replies to the
            // command itself.
            Type.getHitTest -> view.getHitTest(
                command.getFloatOption("x").toPx(),
                command.getFloatOption("y").toPx(),
                command
            )
            Type.getPlaneHitTest -> view.getPlaneHitTest(
                command.getFloatOption("x").toPx(),
                command.getFloatOption("y").toPx(),
                command
            )
            Type.setSceneAnchor -> setSceneAnchor(view, command)
            Type.showScene -> showScene(view, command)
            Type.showEmptyScene -> {
                view.clearScene()
                command.invokeSuccess()
            }
            Type.pauseARSession -> {
                view.pauseSession()
                command.invokeSuccess()
            }
            Type.resumeARSession -> {
                view.resumeSession()
                command.invokeSuccess()
                runProcessMemoryCheck()
            }
            Type.setLightEstimateSettings -> setLightEstimateSettings(view, command)
            Type.materialSetProperties -> {
                // Missing string options become the text "null" here, because Kotlin's toString on
                // a null reference returns that.
                val id = command.getStringOption("id").toString()
                val material = command.getStringOption("material").toString()
                val duration = command.getDoubleOption("duration")
                val options = command.getMapOption("properties") ?: emptyMap<Any, Any>()
                // Properties are cleaned before passing on: null values are dropped and keys
                // stringified, e.g. {opacity: 0.5, tint: null} becomes {"opacity": 0.5}.
                view.materialSetProperties(
                    id,
                    material,
                    duration,
                    options.filterValues { it != null }.mapKeys { it.key.toString() }.mapValues { it.value as Any },
                    command
                )
            }
            else -> {
                // Unhandled command types are logged and answered with unsupportedEventType.
                Logger.logDebug(command.command.type.name)
                command.invokeError(ArError.unsupportedEventType)
            }
        }
    }

    private fun addEventListener(type: ArEvent.Type, callback: (ArEvent) -> Unit): Int {
        // getAndIncrement hands out the current value, so the first listener gets id 0, the next
        // 1, and so on.
        val id = nextListenerId.andIncrement
        // The view and loader each hold one handler per type, so the newest registration becomes
        // the active one while older ones stay in listeners for removeEventListener.
        when (type) {
            ArEvent.Type.trackingState -> {
                listeners[id] = TrackingStateEventHandler(id, callback)
                mvpView?.setTrackingStateEventHandler(listeners[id] as TrackingStateEventHandler)
            }
            ArEvent.Type.planeDetected -> {
                listeners[id] = PlaneUpdateEventHandler(id, callback)
                mvpView?.setPlaneUpdateEventHandler(listeners[id] as PlaneUpdateEventHandler)
            }
            ArEvent.Type.downloadProgress -> {
                listeners[id] = DownloadProgressEventHandler(id, callback)
                sceneLoader.get().setDownloadProgressEventHandler(listeners[id] as DownloadProgressEventHandler)
            }
            ArEvent.Type.lowMemory -> {
                listeners[id] = LowMemoryEventHandler(id, callback)

                // Each low-memory listener gets its own subscription; only true readings from
                // either source pass the filter, delivered as the string "true".
                compositeDisposable.plusAssign(
                    Observable.merge(systemMemory, processMemory)
                        .filter { it }
                        .map { it.toString() }
                        .subscribe(
                            { (listeners[id] as LowMemoryEventHandler).accept(it) },
                            { Logger.logError(it, it.message) }
                        )
                )
            }
            else -> Unit
        }
        // Returned even for types with no handler, so callers always get a usable id.
        return id
    }

    private fun removeEventListener(id: Int) {
        // An unknown id makes remove return null, no branch matches, and nothing changes.
        when (listeners.remove(id)) {
            is CameraCollisionEventHandler -> {
                // nothing to detach
            }
            is TrackingStateEventHandler -> {
                // Falls back to the most recent remaining handler of the same type; e.g. with
                // tracking handlers 0 and 2, removing 2 reinstates 0, and removing both detaches
                // the view's handler.
                val next = latestListener<TrackingStateEventHandler>()
                if (next != null) mvpView?.setTrackingStateEventHandler(next) else mvpView?.removeTrackingStateEventHandler()
            }
            is PlaneUpdateEventHandler -> {
                val next = latestListener<PlaneUpdateEventHandler>()
                if (next != null) mvpView?.setPlaneUpdateEventHandler(next) else mvpView?.removePlaneUpdateEventHandler()
            }
            is DownloadProgressEventHandler -> {
                val next = latestListener<DownloadProgressEventHandler>()
                if (next != null) sceneLoader.get().setDownloadProgressEventHandler(next) else sceneLoader.get().removeDownloadProgressEventHandler()
            }
        }
    }

    /**
     * toSortedMap orders by id ascending, so lastOrNull yields the highest id, which is the latest
     * registration of that type still present.
     */
    private inline fun <reified T : ArEventHandler> latestListener(): T? =
        listeners.filterValues { it is T }.toSortedMap().values.lastOrNull() as T?

    private fun getArInfo(command: ArCommandSet) {
        // Availability is checked against the application context, so the answer does not depend
        // on this activity instance.
        val context = activity.applicationContext
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        val androidId = getAndroidId()
        // Reports camera permission, whether ARCore is supported but not installed, whether the
        // installed ARCore is too old, and the app version; the other positions are fixed
        // constants.
        val config = ArConfig(
            0, androidId, false,
            hasCameraPermission(activity),
            availability == ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED,
            availability == ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD,
            false, appVersion, false
        )

        command.invokeSuccess(
            mapOf(
                Pair("config", config)
            )
        )
    }

    /**
     * A missing camera transform is answered with an all-zero 16-element array, so the reply
     * always has the same shape.
     */
    private fun getCameraTransform(view: ArMvpView, command: ArCommandSet) {
        val transform = view.cameraTransform
        command.invokeSuccess(
            mapOf(
                Pair("cameraTransform", transform ?: FloatArray(16))
            )
        )
    }

    private fun getProjectionTransform(view: ArMvpView, command: ArCommandSet) {
        val transform = view.projectionTransform
        command.invokeSuccess(
            mapOf(
                Pair("projectionTransform", transform ?: FloatArray(16))
            )
        )
    }

    /**
     * Checks run in order: ARCore installed and supported, then camera permission, then one-time
     * session start; a repeat call after initialization only reports success.
     */
    private fun initializeAr(view: ArMvpView, command: ArCommandSet) {
        if (!isSupported()) {
            command.invokeError(ArError.platformDoesNotSupportAR)
        } else if (!hasCameraPermission(activity)) {
            command.invokeError(ArError.userDeniedCameraRequest)
        } else {
            if (!view.isInitialized) {
                // Orientation is locked before the session starts, so later device rotation does
                // not rotate the activity.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                view.initSession()
            }
            command.invokeSuccess()
        }
    }

    private fun installArCore(command: ArCommandSet) {
        try {
            // userRequestedInstall is true only on the first call; onResume's retry passes false
            // because a request is then pending, as ARCore expects after returning from its
            // install flow.
            when (ArCoreApk.getInstance().requestInstall(
                activity,
                pendingInstallRequest == null,
                ArCoreApk.InstallBehavior.OPTIONAL,
                ArCoreApk.UserMessageType.FEATURE
            )) {
                // The command stays pending until onResume calls this again and ARCore reports the
                // outcome.
                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> this.pendingInstallRequest = command
                ArCoreApk.InstallStatus.INSTALLED -> {
                    // Stored first so that installSucceeded, which answers whatever is pending,
                    // replies to this command.
                    this.pendingInstallRequest = command
                    installSucceeded()
                }
                else -> installFailed()
            }
        } catch (e: UnavailableUserDeclinedInstallationException) {
            // The user declining is reported the same way as any other failed status.
            installFailed()
        }
    }

    /**
     * Settles and clears whichever install command is pending; with none pending it has no effect.
     */
    private fun installFailed() {
        pendingInstallRequest?.invokeError(ArError.arCoreInstallFailed_android)
        pendingInstallRequest = null
    }

    private fun installSucceeded() {
        pendingInstallRequest?.invokeSuccess()
        pendingInstallRequest = null
    }

    private fun isSupported(): Boolean {
        val availability = ArCoreApk.getInstance().checkAvailability(activity.applicationContext)
        // Only an installed and supported ARCore counts; supported-but-missing or too-old installs
        // are reported as unsupported.
        return availability == ArCoreApk.Availability.SUPPORTED_INSTALLED
    }

    private fun launchSettingsApp(command: ArCommandSet) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Targets this app's own details screen in system settings.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
        // Success is reported as soon as the settings screen is launched, not when the user comes
        // back.
        command.invokeSuccess()
    }

    private fun loadScenes(command: ArCommandSet, view: ArMvpView) {
        if (!isSupported()) {
            return
        }
        val renderer = view.renderer
        val sourceUrls = command.getListOption("urls")?.map { it as String }
            ?: listOf<String>()
        // The loader is initialized once, using the view's renderer on the first load, and reused
        // after that.
        if (!sceneLoader.get().isInitialized) {
            sceneLoader.get().initialize(renderer)
        }
        sceneLoader.get().loadScenes(sourceUrls, command)
    }

    /**
     * Builds, for each id, its local and world transforms, e.g. ids ["a"] gives {"a": {"local": …,
     * "world": …}}; a missing ids option gives an empty map.
     */
    private fun nodesGetTransform(view: ArMvpView, command: ArCommandSet): Map<String, Map<String, FloatArray>> {
        val ids = command.getListOption("ids")
        val result = HashMap<String, Map<String, FloatArray>>()
        ids?.forEach {
            it as String
            val localTransform = view.nodeGetLocalTransform(it)
            val worldTransform = view.nodeGetWorldTransform(it)
            result[it] = mapOf(
                Pair(
                    "local", localTransform
                ), Pair("world", worldTransform)
            )
        }
        return result
    }

    private fun nodesSetOpacity(view: ArMvpView, command: ArCommandSet) {
        val ids = command.getListOption("ids")?.map { it.toString() } ?: listOf<String>()
        // Entries that are not numbers become 0, e.g. values [0.5, "x"] become [0.5, 0.0]; counts
        // against ids are not compared here.
        val opacities = command.getListOption("values")?.map { (it as? Number)?.toFloat() ?: 0F } ?: listOf<Float>()
        val duration = command.getDoubleOption("duration")
        view.nodesSetOpacity(ids, opacities, duration, command)
    }

    private fun nodesSetTransform(view: ArMvpView, command: ArCommandSet) {
        val ids = command.getListOption("ids")?.map { it.toString() } ?: listOf<String>()
        val transforms: List<*> = command.getListOption("transforms") ?: listOf<Any>()
        val duration = command.getDoubleOption("duration")
        // Ids and transforms pair up by position, so their counts must match, e.g. two ids with
        // one transform fail with objectCountDoesntMatchTransforms and nothing moves.
        if (ids.size != transforms.size) {
            command.invokeError(ArError.objectCountDoesntMatchTransforms)
            return
        }
        view.nodesSetTransform(
            ids,
            transformsForNYTGTransform(transforms),
            duration,
            command
        )
    }

    private fun nodesSetVisibility(view: ArMvpView, command: ArCommandSet) {
        val duration = command.getDoubleOption("duration")
        // A missing show or hide list counts as empty, so a call can show only or hide only.
        val showIds = command.getListOption("showIds")?.map { it.toString() } ?: listOf<String>()
        val hideIds = command.getListOption("hideIds")?.map { it.toString() } ?: listOf<String>()
        view.nodesSetVisibility(showIds, hideIds, duration, command)
    }

    private fun requestCameraPermission(view: ArMvpView) {
        // When permission is already granted the pending command is answered at once with
        // {granted: true}; otherwise the view asks the system and the answer arrives in
        // onRequestPermissionsResult.
        if (hasCameraPermission(activity)) {
            pendingCameraRequest?.invokeSuccess(
                mapOf(
                    Pair(
                        Value.granted.name,
                        true
                    )
                )
            )
            pendingCameraRequest = null
        } else {
            view.requestCameraPermission(CAMERA_REQUEST_CODE)
        }
    }

    private fun setLightEstimateSettings(
        view: ArMvpView,
        command: ArCommandSet
    ) {
        view.setLightEstimateSettings(
            command.getDoubleOption("intensityMultiplier"),
            command.getDoubleOption("colorTemperatureMultiplier")
        )
        command.invokeSuccess()
    }

    private fun setSceneAnchor(view: ArMvpView, command: ArCommandSet) {
        view.setSceneAnchor(
            command.getFloatOption("x"),
            command.getFloatOption("y"),
            command.getFloatOption("z")
        )
        command.invokeSuccess()
    }

    private fun showScene(view: ArMvpView, command: ArCommandSet) {

        val sceneUrl = command.getStringOption("url").toString()
        // Scenes must already be loaded through loadScenes; the loader is looked up by the same
        // url.
        val scene: Node? = sceneLoader.get().getScene(sceneUrl)
        if (scene == null) {
            command.invokeError(ArError.sceneNotLoaded)
        }
        val visibility = command.getBooleanOption("visibility") ?: true
        sceneLoader.get().getScene(sceneUrl)?.let {
            // The visibility flag is applied to every node in the scene hierarchy, defaulting to
            // visible when the option is absent.
            it.callOnHierarchy { node -> node.isEnabled = visibility }
            // The previous scene is cleared so only one scene is shown at a time.
            view.clearScene()
            view.showScene(it, command)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Tears down in this order: subscriptions, AR session, listeners, and finally the
        // lifecycle observer, so no further callbacks reach this presenter.
        compositeDisposable.clear()
        mvpView?.destroySession()
        listeners.clear()
        activity.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        mvpView?.pauseSession()
    }

    /**
     * Returning from the ARCore install flow resumes the activity, so a pending install is checked
     * again here.
     */
    override fun onResume(owner: LifecycleOwner) {
        mvpView?.resumeSession()
        pendingInstallRequest?.let {
            installArCore(it)
        }
    }

    /**
     * Only the camera request code is handled; the permission is checked again rather than read
     * from the dialog result, and the pending command is always cleared afterwards.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            pendingCameraRequest?.let {
                if (hasCameraPermission(activity)) {
                    it.invokeSuccess(
                        mapOf(
                            Pair(
                                Value.granted.name,
                                true
                            )
                        )
                    )
                } else {
                    it.invokeError(ArError.userDeniedCameraRequest)
                }
                pendingCameraRequest = null
            }
        }
    }

    private fun runProcessMemoryCheck() {
        // Pushes one reading; a false value is filtered out, so listeners hear only about low
        // memory.
        processMemory.onNext(isProcessMemoryLow(activity))
    }

    private fun sendAnalytic(command: ArCommandSet) {
        val eventName = command.getStringOption("eventName")
        val options = command.getMapOption("options")
        // Missing options or keys give the text "null" rather than failing, since toString is
        // called on a nullable value.
        val assetName = (options?.get("ar_name")).toString()
        val assetUrl = (options?.get("asset_url")).toString()
        val playerType = (options?.get("player_type")).toString()
        // Event names not listed here are ignored silently, yet consumeCommand still reports
        // success for them.
        when (eventName) {
            "arPlaceScene" -> eventReporter.reportPlaceScene(
                assetName,
                assetUrl,
                playerType
            )
            "arStop" -> eventReporter.reportStop(
                assetName,
                assetUrl,
                playerType
            )
            "arOptOutCore" -> eventReporter.reportOptOutCore(
                assetName,
                assetUrl,
                playerType
            )
            "arOptIn" -> eventReporter.reportOptIn(
                assetName,
                assetUrl,
                playerType
            )
            "arStart" -> eventReporter.reportStart(
                assetName,
                assetUrl,
                playerType
            )
            "arOptInCore" -> eventReporter.reportOptInCore(
                assetName,
                assetUrl,
                playerType
            )
            "arInitialize" -> eventReporter.reportInitialize(
                assetName,
                assetUrl,
                playerType
            )
            "arShowScene" -> eventReporter.reportShowScene(
                assetName,
                assetUrl,
                playerType
            )
            "arOptOut" -> eventReporter.reportOptOut(
                assetName,
                assetUrl,
                playerType
            )
        }
    }

    companion object {
        /**
         * Used both when asking for the permission and when matching the result, so the two stay
         * in step.
         */
        const val CAMERA_REQUEST_CODE = 1001
    }
}
