/*
 * Holds one parsed AR command with id, type and loosely typed options, each defaulted.
 */
package com.peltador.android.ar.data

data class ArCommand(
    val id: Int = 0,
    val type: Type = Type.unknown,
    val options: Map<String, Any?> = hashMapOf() //string,any
) {
    companion object {
        const val VERSION = 1
    }
}
