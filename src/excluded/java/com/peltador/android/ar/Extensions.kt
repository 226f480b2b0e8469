/*
 * Kotlin extension helpers connecting ARCore sessions to a rendering library's nodes, math types
 * and views. A session can create an anchor at a point. A node's transform can be exported as a
 * float array, either built from its local rotation, position and scale through Transform or read
 * from its world model matrix. Material parameters can be pushed from a loosely typed map onto a
 * node's material. The nullable-view helpers return their receiver, so they can be chained.
 */
package com.peltador.android.ar

import com.google.ar.core.Anchor
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.rendercore.Node
import com.google.ar.rendercore.RenderCoreView
import com.google.ar.rendercore.math.Matrix
import com.google.ar.rendercore.math.Quaternion
import com.google.ar.rendercore.math.Vector3
import com.google.ar.rendercore.rendering.common.Renderer
import com.google.ar.rendercore.rendering.common.Texture
import com.peltador.android.ar.data.Transform
import java.net.URI

fun Session.createAnchor(x: Float, y: Float, z: Float): Anchor {
    // The quaternion is given as x, y, z, w, so (0, 0, 0, 1) is the identity rotation and the
    // anchor keeps the world axes.
    val pose = Pose(floatArrayOf(x, y, z), floatArrayOf(0f, 0f, 0f, 1f))
    return createAnchor(pose)
}

fun Node.localTransform(): FloatArray {
    return Transform(
        localRotation,
        localPosition,
        localScale
    ).toMatrix()
}

fun Quaternion.rotationMatrix(): Matrix {
    val m = Matrix()
    m.makeRotation(this)
    return m
}

fun Vector3.scaleMatrix(): Matrix {
    val m = Matrix()
    m.makeScale(this)
    return m
}

fun Vector3.translationMatrix(): Matrix {
    val m = Matrix()
    m.makeTranslation(this)
    return m
}

fun Node.updateMaterialProperties(properties: Map<String, Any>, renderer: Renderer) {
    // A node without material parameters ignores the whole map without any error.
    materialParameters?.let { mat ->
        properties.keys.forEach { key ->
            val mValue = properties[key]
            // Each value is matched by its runtime type, so a type with no branch, such as Double
            // or Long, sets nothing.
            if (mValue is Boolean)
                mat.setBoolean(key, mValue)
            if (mValue is Int)
                mat.setInt(key, mValue)
            if (mValue is Float)
                mat.setFloat(key, mValue)
            if (mValue is FloatArray) {
                // Only arrays of size 2 to 4 are applied; a FloatArray of size 1 or 5 is skipped.
                when (mValue.size) {
                    2 -> mat.setFloat2(key, mValue[0], mValue[1])
                    3 -> mat.setFloat3(key, mValue[0], mValue[1], mValue[2])
                    4 -> mat.setFloat4(key, mValue[0], mValue[1], mValue[2], mValue[3])
                }
            }
            if (mValue is IntArray) {
                when (mValue.size) {
                    2 -> mat.setInt2(key, mValue[0], mValue[1])
                    3 -> mat.setInt3(key, mValue[0], mValue[1], mValue[2])
                    4 -> mat.setInt4(key, mValue[0], mValue[1], mValue[2], mValue[3])
                }
            }
            if (mValue is BooleanArray) {
                when (mValue.size) {
                    2 -> mat.setBoolean2(key, mValue[0], mValue[1])
                    3 -> mat.setBoolean3(key, mValue[0], mValue[1], mValue[2])
                    4 -> mat.setBoolean4(key, mValue[0], mValue[1], mValue[2], mValue[3])
                }
            }
            // String values are texture locations
            if (mValue is String)
                // A malformed location makes the URI constructor throw, which stops the loop
                // before the remaining keys. A null load result leaves the parameter unchanged.
                Texture.load(renderer, 0, URI(mValue))?.let {
                    mat.setTexture(key, it)
                }
        }
    }
}

/**
 * Because the receiver is returned, a call such as view.whenNonNull { }.whenNull { } behaves like
 * an if/else.
 */
fun RenderCoreView?.whenNonNull(run: (RenderCoreView) -> Unit): RenderCoreView? {
    this?.let { run(it) }
    return this
}

fun RenderCoreView?.whenNull(run: () -> Unit): RenderCoreView? {
    if (this == null) run()
    return this
}

fun Node.worldTransform(): FloatArray {
    return worldModelMatrix.data
}
