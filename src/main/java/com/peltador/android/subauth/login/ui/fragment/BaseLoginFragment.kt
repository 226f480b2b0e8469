/*
 * Base for login fragments: subclasses must handle messages, and string-resource lookup, with
 * optional format arguments, goes through the fragment's resources.
 */
package com.peltador.android.subauth.login.ui.fragment

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

abstract class BaseLoginFragment : Fragment() {

    abstract fun onMessage(msg: String)

    /**
     * Fragment resources need an attached context, so calling this before attach or after detach
     * throws IllegalStateException.
     */
    fun getResourceString(@StringRes resId: Int): String = resources.getString(resId)

    fun getFormattedResourceString(@StringRes resId: Int, vararg fmtArgs: Any): String =
        resources.getString(resId, *fmtArgs)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
