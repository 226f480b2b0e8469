/*
 * Sends a single impression event, carrying the module name, for the current activity's page when
 * this composable enters composition. Because LaunchedEffect is keyed on Unit, a recomposition
 * does not resend the event, but leaving and re-entering composition does.
 */
package com.peltador.android.composable

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import unnamed.EventData
import unnamed.EventSubject
import unnamed.currentActivity
import com.peltador.android.eventtracker.context.PageContextWrapper

@Composable
fun TrackEventEffect(eventTrackerClient: EventTrackerClient, moduleName: String) {
    val activity = currentActivity()
    LaunchedEffect(Unit) {
        eventTrackerClient.sendEvent(
            pageContextWrapper = PageContextWrapper.forActivity(activity as AppCompatActivity),
            eventSubject = EventSubject.Impression(),
            userData = EventData(moduleName)
        )
    }
}
