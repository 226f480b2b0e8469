package com.peltador.android.ar.data

import com.google.ar.rendercore.math.Matrix
import com.google.ar.rendercore.math.Quaternion
import com.google.ar.rendercore.math.Vector3

/**
 * A node's rotation, position and scale, as the page reads and sets them.
 */
data class Transform(
    val rotation: Quaternion,
    val position: Vector3,
    val scale: Vector3
) {
    /** The column-major 4x4 matrix translation * rotation * scale. */
    fun toMatrix(): FloatArray {
        val t = Matrix().apply { makeTranslation(position) }
        val r = Matrix().apply { makeRotation(rotation) }
        val s = Matrix().apply { makeScale(scale) }
        val tr = Matrix()
        Matrix.multiply(t, r, tr)
        val trs = Matrix()
        Matrix.multiply(tr, s, trs)
        return trs.data
    }
}
