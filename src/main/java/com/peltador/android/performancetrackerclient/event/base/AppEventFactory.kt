package com.peltador.android.performancetrackerclient.event.base

import com.peltador.android.performancetrackerclient.monitor.AppEventProvider
import unnamed.EventConvertible

/**
 * Turns an [AppEvent] into the form the performance tracker records, with the attributes of the
 * monitors in [providers] as its common attributes (read when the tracker reads the event; a later
 * monitor wins on a shared key, and the event's own attributes win over them all).
 */
class AppEventFactory(private val providers: Set<AppEventProvider>) {

    fun create(event: AppEvent): EventConvertible =
        event.toEventConvertible { providers.fold(mapOf<String, Any?>()) { all, p -> all + p.attributes } }
}
