/*
 * Gives a fragment its event-tracker page context by delegating to PageContextWrapper.from.
 */
package com.peltador.android.analytics

import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.context.PageContextWrapper

object FragmentEventTrackerContexts {
    fun getEventTrackerContext(fragment: Fragment): PageContextWrapper {
        return PageContextWrapper.from(fragment)
    }
}
