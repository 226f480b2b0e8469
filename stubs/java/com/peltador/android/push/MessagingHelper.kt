// Stand-in for the push vendor's messaging helper that turns an incoming breaking-news push into its
// notification (the vendor SDK is not served by any registry): each message's extras are kept in
// memory, the most recent ones only, and written to the log.
package com.peltador.android.push

import android.content.Context
import android.content.Intent
import unnamed.Logger

/** What HandleIncomingBNAWorker hands each breaking-news push to; [handled] holds the last [capacity] messages' extras, oldest first. */
class MessagingHelper(private val capacity: Int = 100) {
    private val received = ArrayDeque<Map<String, String?>>()

    val handled: List<Map<String, String?>>
        @Synchronized get() = received.toList()

    fun onMessage(context: Context, intent: Intent) {
        val extras = intent.extras
        val message = extras?.keySet()?.associateWith { extras.getString(it) }.orEmpty()
        synchronized(this) {
            if (received.size == capacity) received.removeFirst()
            received.addLast(message)
        }
        Logger.log("Breaking news push handled: $message")
    }
}
