/*
 * Describes one scene-graph node with an optional renderable name, child nodes and a local
 * transform. size counts this node plus all its descendants recursively. The transform accessors
 * turn the double lists into float vector and quaternion types, returning null when a list is
 * absent.
 */
package com.peltador.android.ar.data

import com.google.ar.rendercore.math.Quaternion
import com.google.ar.rendercore.math.Vector3

data class NYTGNode(val id: String, val renderable: String? = null,
                    val children: List<NYTGNode>? = null,
                    private val localPosition: List<Double>? = null,
                    private val localRotation: List<Double>? = null) {

    /**
     * A node with two leaf children gives 1 + (1 + 1) = 3.
     */
    private fun size(list: List<NYTGNode>?): Long = list?.map { it.size() }?.sum() ?: 0

    fun size(): Long = 1 + size(children)

    fun localRotationQuaternion(): Quaternion? = localRotation?.run {
        // Reads the first four values in list order.
        Quaternion(this[0].toFloat(), this[1].toFloat(), this[2].toFloat(), this[3].toFloat())
    }

    fun localPositionVector(): Vector3? = localPosition?.run {
        Vector3(this[0].toFloat(), this[1].toFloat(), this[2].toFloat())
    }

}
