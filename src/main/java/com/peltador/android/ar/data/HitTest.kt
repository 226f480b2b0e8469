package com.peltador.android.ar.data

/**
 * represents a hit test
 */
data class HitTest(
        val values: Map<String, Any>
)
