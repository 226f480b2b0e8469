/*
 * Pairs a node name with a collision type string.
 */
package com.peltador.android.ar.data

data class Collision(
    val nodeName: String,
    val type: String
)
