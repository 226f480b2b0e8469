package com.peltador.android.eventtracker.pagetracker.scope

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import unnamed.ContextComponents
import unnamed.EventData
import unnamed.EventParams
import unnamed.EventSubject
import unnamed.PageType
import unnamed.TrackingContext
import unnamed.asset
import unnamed.sendEvent

/**
 * Runs [block] once on the screen's ET2 scope when the calling composable enters composition (as
 * [ET2CoroutineScope], with the scope as the block's argument).
 */
@Composable
fun ET2PageEffect(block: (ET2CoroutineScope) -> Unit) {
    ET2CoroutineScope { block(this) }
}

/** An ET2 scope on the app's single-page client that lives as long as [scope]. */
fun createET2Scope(scope: CoroutineScope, context: Context): ET2CoroutineScope =
    ET2CoroutineScope(ContextComponents.singlePageClientProvider(context).singlePageClient, scope)

/** Tracks a page of type [page] for as long as this scope lives. */
fun ET2CoroutineScope.startPage(page: PageType): TrackingContext = trackPage(page.asset)

/** Sends an event of [subject] on the current page with [data]'s params. */
fun ET2Scope.sendEvent(subject: EventSubject, data: EventData) =
    sendEvent(subject) { EventParams(*data.params().toList().toTypedArray()) }
