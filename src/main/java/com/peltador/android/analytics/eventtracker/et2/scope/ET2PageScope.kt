/*
 * Minimal contract for sending events through a page and releasing it.
 */
package com.peltador.android.analytics.eventtracker.et2.scope

import unnamed.EventData
import unnamed.EventSubject

interface ET2PageScope {
    fun sendEvent(eventSubject: EventSubject, dataOne: EventData? = null, dataTwo: EventData? = null, extraData: () -> EventData? = { null })
    fun release()
}
