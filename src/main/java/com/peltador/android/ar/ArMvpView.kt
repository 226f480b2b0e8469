/*
 * Declares what an AR view offers its presenter: session lifecycle, camera and plane display, hit
 * tests, scene and node changes, and tracking and plane event handlers. The node transform getters
 * return their matrices at once, unlike the calls that take a command.
 */
package com.peltador.android.ar

import com.google.ar.rendercore.Node
import com.google.ar.rendercore.rendering.common.Renderer
import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.Transform
import com.peltador.android.ar.event.PlaneUpdateEventHandler
import com.peltador.android.ar.event.TrackingStateEventHandler
import com.peltador.android.view.mvp.MvpView

/**
 * The AR view as [ArPresenter] drives it: its AR session, camera, scene and nodes. Commands that
 * take an [ArCommandSet] answer it themselves.
 */
interface ArMvpView : MvpView {
    /** Whether the AR session has started (initSession). */
    val isInitialized: Boolean

    val renderer: Renderer

    /** The ids of the nodes in the shown scene. */
    val nodeIds: List<String>

    /** Null while no session runs. */
    val cameraTransform: FloatArray?

    val projectionTransform: FloatArray?

    fun initSession()

    fun pauseSession()

    fun resumeSession()

    fun destroySession()

    /**
     * Duration is a Float here, while the node and material changes take a Double.
     */
    fun showCamera(duration: Float)

    fun hideCamera(duration: Float)

    fun showPlanes()

    fun hidePlanes()

    fun enableCameraBlur()

    fun disableCameraBlur()

    fun triggerHaptic()

    fun requestCameraPermission(requestCode: Int)

    /**
     * The hit result goes back through command, not through a return value.
     */
    fun getHitTest(x: Float, y: Float, command: ArCommandSet)

    fun getPlaneHitTest(x: Float, y: Float, command: ArCommandSet)

    fun setSceneAnchor(x: Float, y: Float, z: Float)

    fun showScene(scene: Node, command: ArCommandSet)

    fun clearScene()

    fun setLightEstimateSettings(intensityMultiplier: Double, colorTemperatureMultiplier: Double)

    /**
     * Returns the transform synchronously as a FloatArray, with no command to answer.
     */
    fun nodeGetLocalTransform(id: String): FloatArray

    fun nodeGetWorldTransform(id: String): FloatArray

    fun nodesSetOpacity(ids: List<String>, opacities: List<Float>, duration: Double, command: ArCommandSet)

    /**
     * showIds and hideIds are separate lists, so one call can show some nodes and hide others.
     */
    fun nodesSetVisibility(showIds: List<String>, hideIds: List<String>, duration: Double, command: ArCommandSet)

    fun nodesSetTransform(ids: List<String>, transforms: List<Transform>, duration: Double, command: ArCommandSet)

    fun materialSetProperties(id: String, material: String, duration: Double, properties: Map<String, Any>, command: ArCommandSet)

    /**
     * Each set call has a matching remove call that takes no handler.
     */
    fun setTrackingStateEventHandler(handler: TrackingStateEventHandler)

    fun removeTrackingStateEventHandler()

    fun setPlaneUpdateEventHandler(handler: PlaneUpdateEventHandler)

    fun removePlaneUpdateEventHandler()
}
