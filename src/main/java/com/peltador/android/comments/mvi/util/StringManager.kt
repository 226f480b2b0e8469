package com.peltador.android.comments.mvi.util

/**
 * Resolves string resources by id, optionally with format arguments.
 */
interface StringManager {
    fun get(resId: Int): String
    /**
     * formatArgs fill the resource's format placeholders, as with Context.getString.
     */
    fun get(resId: Int, vararg formatArgs: Any): String
}
