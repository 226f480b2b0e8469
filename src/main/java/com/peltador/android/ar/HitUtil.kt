/*
 * Converts between ARCore hit results, rendering-node transforms and flat float-array matrices.
 * findAnchorForHit turns a screen tap into an anchor on a tracked plane. The node helpers capture
 * local or world rotation, position and scale as a Transform. The matrix helpers decompose
 * incoming float arrays, or lists of number lists, into Transform values. vectorForAnchor reduces
 * an anchor to its position alone.
 */
package com.peltador.android.ar

import com.google.ar.core.Anchor
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.rendercore.Node
import com.google.ar.rendercore.math.Matrix
import com.google.ar.rendercore.math.Quaternion
import com.google.ar.rendercore.math.Vector3
import com.peltador.android.ar.data.NYTGVector3
import com.peltador.android.ar.data.Transform

fun findAnchorForHit(frame: Frame, x: Float, y: Float): Anchor? {
    val camera = frame.camera
    // Create an anchor if a plane was hit and we are tracking it.
    if (camera.trackingState == TrackingState.TRACKING) {
        // Hits are checked in the order hitTest returns them, and the first plane hit inside that
        // plane's polygon wins. Hits on other trackables, or outside the polygon, are skipped.
        for (hit in frame.hitTest(x, y)) {
            val trackable = hit.trackable
            if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                return hit.createAnchor()
            }
        }
    }
    return null
}

fun findLocalTransformForNode(node: Node) =
    Transform(node.localRotation, node.localPosition, node.localScale)

/**
 * World scale comes from lossyScale.
 */
fun findWorldTransformForNode(node: Node) =
    Transform(node.worldRotation, node.worldPosition, node.lossyScale)

fun transformForNYTGTransform(nytgTransform: FloatArray): Transform {
    val matrix = Matrix(nytgTransform)
    val q = Quaternion()
    val t = Vector3()
    val s = Vector3()
    // decompose fills translation, scale and rotation in that argument order, while Transform
    // takes rotation first.
    matrix.decompose(t, s, q)
    return Transform(q, t, s)
}

fun transformsForNYTGTransform(nytgTransforms: List<*>): List<Transform> {
    return (0 until nytgTransforms.size).map {
        // A non-list element becomes an empty array. A null or non-numeric entry inside a list
        // makes the cast throw.
        val floatArray = (nytgTransforms[it] as? List<*> ?: emptyList<Float>()).map { f -> (f as Number).toFloat() }
        transformForNYTGTransform(floatArray.toFloatArray())
    }.toList()
}

/**
 * Only the pose translation is kept, and its rotation is dropped.
 */
fun vectorForAnchor(anchor: Anchor): NYTGVector3 =
    NYTGVector3(anchor.pose.tx(), anchor.pose.ty(), anchor.pose.tz())
