/*
 * Answers one AR command by id; the factories keep success and error consistent, and error's id
 * defaults to -1.
 */
package com.peltador.android.ar.data

data class ArResult(
        val id: Int,
        val success: Boolean,
        val error: String?,
        val values: Map<String, Any?>?
) {

    companion object {
        fun error(id: Int = -1, message: String, values: Map<String, Any?>? = null) = ArResult(id, false, message, values)
        fun success(id: Int, values: Map<String, Any?>? = null) = ArResult(id, true, null, values)
    }
}
