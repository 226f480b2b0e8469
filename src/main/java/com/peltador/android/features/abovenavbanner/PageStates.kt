package com.peltador.android.features.abovenavbanner

import com.peltador.android.eventtracker.context.PageContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.PageTrackerScope
import unnamed.TrackingContext

// The tracked page as the top-of-nav senders read it.

/** The page on top of the scope's page stack, as it changes; null while no page is tracked. */
internal fun PageTrackerScope.states(): Flow<TrackingContext?> = client.pageStack.map { it.lastOrNull() }

/** The page's current context. */
internal fun TrackingContext.pageContext(): PageContext = pageContext

/** The context's page name; null when the page was tracked without one. */
internal fun PageContext.pageName(): String? = name.ifEmpty { null }
