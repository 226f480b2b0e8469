package com.peltador.android.eventtracker.model

import unnamed.EventParams

/**
 * The interaction block of an ET2 event: its pairs go into the event as given, nested
 * interactions as nested maps.
 */
open class EventInteraction(vararg pairs: Pair<String, Any?>) : EventParams(*pairs)
