/*
 * Supplies default components: activity callbacks that ignore activity creation, and a preference
 * action handler.
 */
package com.peltador.android

import android.app.Activity
import com.peltador.android.preference.PreferenceActionHandler
import com.peltador.android.utils.ActivityCallbacks

object ComponentFactory {

    /** Creates an ActivityCallbacks object. */
    fun createActivityCallbacks(): ActivityCallbacks {
        // Builds a new instance on every call; its onActivityCreated does nothing.
        return NoOpActivityCallbacks()
    }

    /** Creates a [PreferenceActionHandler]. */
    fun createPreferenceStore(): PreferenceActionHandler {
        // Builds a new handler on every call.
        return PreferenceActionHandler()
    }

    /** A no-op implementation of ActivityCallbacks. */
    private class NoOpActivityCallbacks : ActivityCallbacks() {
        public override fun onActivityCreated(activity: Activity) {
            // no-op.
        }
    }
}
