/*
 * Implements PageEventLogger with empty bodies, so login and create-account page events are
 * accepted and dropped.
 */
package com.peltador.android.subauth.util

import androidx.fragment.app.Fragment
import kotlin.Pair

class NoOpFragmentListener : PageEventLogger {

    override fun logLoginPageEvent(fragment: Fragment, extraData: List<Pair<String, Any>>) {
        // no-op
    }

    override fun logCreateAccountPageEvent(fragment: Fragment, extraData: List<Pair<String, Any>>) {
        // no-op
    }
}
