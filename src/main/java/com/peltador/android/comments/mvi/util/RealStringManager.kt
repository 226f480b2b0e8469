/*
 * Implements StringManager by delegating both lookups to Context.getString, spreading any format
 * arguments into its vararg.
 */
package com.peltador.android.comments.mvi.util

import android.content.Context

class RealStringManager(private val context: Context) : StringManager {
    override fun get(resId: Int): String {
        return context.getString(resId)
    }

    override fun get(resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }
}
