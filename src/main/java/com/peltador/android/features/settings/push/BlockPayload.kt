package com.peltador.android.features.settings.push

import com.peltador.android.push.NotificationsChannel

/** The errors that the notification settings screen reports to the reader. */
sealed class BlockPayload {

    /** The channel list could not be loaded. */
    object LoadFailed : BlockPayload()

    /** A subscription change of [channel] was refused; handled once, by the first [getAndConsume]. */
    class ChangeFailed(private val channel: NotificationsChannel) : BlockPayload() {
        private var consumed = false

        fun getAndConsume(): NotificationsChannel? {
            if (consumed) return null
            consumed = true
            return channel
        }
    }
}
