/*
 * Shows a live list of tracked events in a Compose screen. Each event from EventTracker.events()
 * is formatted by EventLogFormatter.toGateLogItem and appended to events, which EventLogScreen
 * reads inside EventViewerTheme. The screen gets two callbacks: one exports the list under a fixed
 * title, the other finishes the activity.
 */
package com.peltador.android.eventtracker.devsettings.logviewer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.peltador.android.eventtracker.EventTracker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BaseActivity
import unnamed.EventLogExporter
import unnamed.EventLogFormatter
import unnamed.EventLogScreen
import unnamed.EventViewerTheme

class EventGateEventViewerActivity : BaseActivity() {

    /**
     * A snapshot state list, so appending an item recomposes the screen; it holds formatted items
     * typed as Any.
     */
    val events = mutableStateListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        EventTracker.events()
            .onEach { events.add(EventLogFormatter.toGateLogItem(it)) }
            .launchIn(lifecycleScope)

        setContent {
            EventViewerContent(this)
        }
    }

    private companion object {
        @Composable
        fun EventViewerContent(activity: EventGateEventViewerActivity) {

            EventViewerTheme {
                EventViewerScreen(activity)
            }
        }

        @Composable
        private fun EventViewerScreen(
            activity: EventGateEventViewerActivity
        ) {
            EventLogScreen(
                activity.events,
                {
                    showTitleBar(activity)
                },
                {
                    closeScreen(activity)
                }
            )
        }

        private fun showTitleBar(activity: EventGateEventViewerActivity) {
            // Exports whatever items have been collected so far.
            EventLogExporter.export(activity, "EventGate Event Viewer", activity.events)
        }

        private fun closeScreen(activity: EventGateEventViewerActivity) {
            activity.finish()
        }
    }

}
