/*
 * Moves notification intent parsing onto JobIntentService's background work queue. enqueueWork
 * queues each intent for this service, and onHandleWork passes it to the NotificationIntentParser
 * field that Hilt injects.
 */
package com.peltador.android.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.peltador.android.notification.parsing.NotificationIntentParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationParsingJobService : HiltJobIntentService() {

    @Inject
    lateinit var notificationIntentParser: NotificationIntentParser

    override fun onHandleWork(intent: Intent) = notificationIntentParser.parse(intent)

    companion object {
        // Every enqueue uses one fixed job id, which JobIntentService expects to stay the same for
        // a given service class.
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(
                context,
                NotificationParsingJobService::class.java,
                100698, work
            )
        }
    }
}
