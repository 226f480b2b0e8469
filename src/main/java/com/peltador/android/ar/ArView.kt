/*
 * Shows the AR camera behind a web page and carries out the presenter's AR commands on an ARCore
 * session and a scene graph. Setting the web container attaches the presenter, which then drives
 * the session through init, pause, resume and destroy; without a session, transforms read null and
 * hit tests answer empty. Shown scenes hang under one anchor node, node commands find their
 * targets there by name, and every command is answered with invokeSuccess.
 */
package com.peltador.android.ar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.widget.FrameLayout
import com.google.ar.core.Session
import com.google.ar.rendercore.Node
import com.google.ar.rendercore.RenderCoreView
import com.google.ar.rendercore.math.Vector3
import com.google.ar.rendercore.rendering.common.Renderer
import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.HitTest
import com.peltador.android.ar.data.NYTGVector3
import com.peltador.android.ar.data.Transform
import com.peltador.android.ar.event.PlaneUpdateEventHandler
import com.peltador.android.ar.event.TrackingStateEventHandler
import com.peltador.android.utils.snackbar.SnackbarUtil

/** The camera's blur at its strongest and with none. */
const val CAMERA_BLUR_FULL = 1.0f
const val CAMERA_BLUR_NONE = 0.0f

class ArView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ArMvpView {

    /**
     * Must be set before setWebViewContainer or onRequestPermissionsResult; as a lateinit, reading
     * it earlier throws.
     */
    lateinit var presenter: ArPresenter

    /**
     * initSession builds the ARCore session from it, so set it first.
     */
    lateinit var activity: Activity

    lateinit var snackbarUtil: SnackbarUtil

    /**
     * Null until setWebViewContainer; calls through it before then do nothing.
     */
    private var webViewContainer: ArWebViewContainer? = null

    /** The camera view the scene is drawn over; shown by showCamera. */
    private val renderCoreView = RenderCoreView(context).also {
        it.visibility = GONE
        // anchorNode's initializer reads renderer, which comes from this view, so this property
        // must stay declared above it or construction fails.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Null before initSession and after destroySession, which isInitialized and the transform and
     * hit-test calls read as no camera.
     */
    private var session: Session? = null

    /** The scene's anchor: the shown scene hangs under it, at the point setSceneAnchor gives. */
    private val anchorNode = Node().also { renderer.scene.addChild(it) }

    private var trackingStateEventHandler: TrackingStateEventHandler? = null
    private var planeUpdateEventHandler: PlaneUpdateEventHandler? = null

    /**
     * These flags are only recorded for other code to read; the defaults mean planes hidden, no
     * blur and unscaled light.
     */
    var planesVisible = false
        private set
    var cameraBlur = CAMERA_BLUR_NONE
        private set
    var lightIntensityMultiplier = 1.0
        private set
    var colorTemperatureMultiplier = 1.0
        private set

    override val isInitialized: Boolean
        get() = session != null

    override val renderer: Renderer
        get() = renderCoreView.renderer

    /**
     * Rebuilt on each read from every scene under the anchor and all its descendants, so duplicate
     * names repeat.
     */
    override val nodeIds: List<String>
        get() = mutableListOf<String>().also { ids ->
            anchorNode.children.forEach { scene -> scene.callOnHierarchy { ids += it.name } }
        }

    /**
     * Each read calls session.update(), taking a new frame, so this and projectionTransform read
     * back to back may come from different frames.
     */
    override val cameraTransform: FloatArray?
        get() = session?.update()?.camera?.let { camera -> FloatArray(16).also { camera.getViewMatrix(it, 0) } }

    override val projectionTransform: FloatArray?
        get() = session?.update()?.camera?.let { camera -> FloatArray(16).also { camera.getProjectionMatrix(it, 0, NEAR_PLANE, FAR_PLANE) } }

    /** The page this view shows behind; the presenter starts taking the page's commands for it. */
    fun setWebViewContainer(webViewContainer: ArWebViewContainer) {
        this.webViewContainer = webViewContainer
        presenter.attachView(this)
    }

    fun onRequestPermissionsResult(requestCode: Int) {
        presenter.onRequestPermissionsResult(requestCode)
    }

    override fun onDetachedFromWindow() {
        // Guards the lateinit presenter so detaching before one was set does not throw.
        if (::presenter.isInitialized) presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun initSession() {
        session = Session(activity).also { it.resume() }
        renderCoreView.resume()
    }

    override fun pauseSession() {
        session?.pause()
        renderCoreView.pause()
    }

    override fun resumeSession() {
        session?.resume()
        renderCoreView.resume()
    }

    override fun destroySession() {
        // Clears the scene before closing; afterwards isInitialized reads false and pause or
        // resume skip the session.
        clearScene()
        session?.close()
        session = null
    }

    override fun showCamera(duration: Float) {
        // Made visible before the page turns transparent; hideCamera keeps the reverse order, so
        // the camera is there while the page fades.
        renderCoreView.visibility = VISIBLE
        webViewContainer?.setWebViewTransparency(true, duration)
    }

    override fun hideCamera(duration: Float) {
        webViewContainer?.setWebViewTransparency(false, duration)
        renderCoreView.visibility = GONE
    }

    override fun showPlanes() {
        planesVisible = true
    }

    override fun hidePlanes() {
        planesVisible = false
    }

    override fun enableCameraBlur() {
        cameraBlur = CAMERA_BLUR_FULL
    }

    override fun disableCameraBlur() {
        cameraBlur = CAMERA_BLUR_NONE
    }

    override fun triggerHaptic() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    override fun requestCameraPermission(requestCode: Int) {
        webViewContainer?.requestCameraPermission(requestCode)
    }

    /** Answers with where the screen point (x, y) hits the detected world. */
    override fun getHitTest(x: Float, y: Float, command: ArCommandSet) {
        // With no session the list is empty yet the command still succeeds; each hit keeps only
        // its pose's translation, so a hit at (0.1, -0.5, -1.2) answers that vector under hits.
        val hits = session?.update()?.hitTest(x, y).orEmpty()
            .map { NYTGVector3(it.hitPose.tx(), it.hitPose.ty(), it.hitPose.tz()) }
        command.invokeSuccess(HitTest(mapOf("hits" to hits)).values)
    }

    /** Answers with the point on a tracked plane that (x, y) hits, if any. */
    override fun getPlaneHitTest(x: Float, y: Float, command: ArCommandSet) {
        // No session or no plane hit gives an empty map, still reported as success.
        val anchor = session?.update()?.let { findAnchorForHit(it, x, y) }
        command.invokeSuccess(HitTest(anchor?.let { mapOf("position" to vectorForAnchor(it)) } ?: emptyMap()).values)
    }

    override fun setSceneAnchor(x: Float, y: Float, z: Float) {
        anchorNode.localPosition = Vector3(x, y, z)
    }

    override fun showScene(scene: Node, command: ArCommandSet) {
        anchorNode.addChild(scene)
        command.invokeSuccess()
    }

    override fun clearScene() {
        // Detached children leave the rendered scene and no longer show up in nodeIds or findNode.
        anchorNode.children.forEach { it.setParent(null) }
    }

    override fun setLightEstimateSettings(intensityMultiplier: Double, colorTemperatureMultiplier: Double) {
        lightIntensityMultiplier = intensityMultiplier
        this.colorTemperatureMultiplier = colorTemperatureMultiplier
    }

    /**
     * A missing id gives 16 zeros, not an identity matrix.
     */
    override fun nodeGetLocalTransform(id: String): FloatArray =
        findNode(id)?.let { findLocalTransformForNode(it).toMatrix() } ?: FloatArray(16)

    override fun nodeGetWorldTransform(id: String): FloatArray =
        findNode(id)?.worldModelMatrix?.data ?: FloatArray(16)

    override fun nodesSetOpacity(ids: List<String>, opacities: List<Float>, duration: Double, command: ArCommandSet) {
        // zip stops at the shorter list, and opacity only turns the node itself on or off: ids [a,
        // b, c] with [0.5, 0] enable a, disable b and leave c as it was.
        ids.zip(opacities).forEach { (id, opacity) -> findNode(id)?.isEnabled = opacity > 0f }
        command.invokeSuccess()
    }

    override fun nodesSetVisibility(showIds: List<String>, hideIds: List<String>, duration: Double, command: ArCommandSet) {
        // These reach every descendant; hides run after shows, so an id in both lists ends hidden.
        showIds.forEach { id -> findNode(id)?.callOnHierarchy { it.isEnabled = true } }
        hideIds.forEach { id -> findNode(id)?.callOnHierarchy { it.isEnabled = false } }
        command.invokeSuccess()
    }

    override fun nodesSetTransform(ids: List<String>, transforms: List<Transform>, duration: Double, command: ArCommandSet) {
        ids.zip(transforms).forEach { (id, transform) ->
            findNode(id)?.apply {
                localRotation = transform.rotation
                localPosition = transform.position
                localScale = transform.scale
            }
        }
        command.invokeSuccess()
    }

    override fun materialSetProperties(id: String, material: String, duration: Double, properties: Map<String, Any>, command: ArCommandSet) {
        command.invokeSuccess()
    }

    override fun setTrackingStateEventHandler(handler: TrackingStateEventHandler) {
        trackingStateEventHandler = handler
    }

    override fun removeTrackingStateEventHandler() {
        trackingStateEventHandler = null
    }

    override fun setPlaneUpdateEventHandler(handler: PlaneUpdateEventHandler) {
        planeUpdateEventHandler = handler
    }

    override fun removePlaneUpdateEventHandler() {
        planeUpdateEventHandler = null
    }

    private fun findNode(id: String): Node? {
        var found: Node? = null
        // The first match in traversal order wins, and the anchor itself is never returned even if
        // its name equals id.
        anchorNode.callOnHierarchy { if (found == null && it !== anchorNode && it.name == id) found = it }
        return found
    }

    private companion object {
        /**
         * Near and far clip distances for projectionTransform, in ARCore's meters.
         */
        const val NEAR_PLANE = 0.1f
        const val FAR_PLANE = 100f
    }
}
