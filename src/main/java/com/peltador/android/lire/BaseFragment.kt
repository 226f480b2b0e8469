/*
 * Gives subclass fragments shortcuts for plain and formatted string lookups through the fragment's
 * resources, and makes each subclass handle login errors.
 */
package com.peltador.android.lire

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Each subclass decides how to present the given message.
     */
    abstract fun onLoginError(msg: String)

    /**
     * Returns a localized string.
     */
    fun getResourceString(resId: Int): String = resources.getString(resId)

    /**
     * Returns a formatted string.
     */
    fun getFormattedResourceString(resId: Int, vararg fmtArgs: Any): String =
            resources.getString(resId, *fmtArgs)
}
