/*
 * Decides whether messages may be shown by comparing the current time with the last shown time
 * plus a message's cool-down hours, unless the cool-down is bypassed. Screen lookups pass through
 * that gate, and marking a message seen stores a new last shown time, restarting the cool-down.
 */
package com.peltador.android.libs.messagingarchitecture.core

import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.MessageQueue
import unnamed.TimeProvider

class MessageRepository(
    private val messageQueue: MessageQueue,
    private val timeProvider: TimeProvider,
    private val featureFlagUtil: FeatureFlagUtil
) {

    /**
     * Uses the next queued message's cool-down, not the screen's message; with no recorded show
     * time or an empty queue it returns false.
     */
    private suspend fun isAfterCoolDown(): Boolean {
        val lastShown = messageQueue.getLastShownTime()
        val messageInQueue: Message? = messageQueue.getNextMessage()
        return if (lastShown != null && messageInQueue != null) {
            timeProvider
                .now()
                .isAfter(lastShown.plusHours(messageInQueue.coolDownHours))
        } else {
            false
        }
    }

    suspend fun canShowMessage(
        message: Message?,
        ignoreCoolDown: Boolean = featureFlagUtil.ignoreCoolDownByDefault()
    ): Boolean {
        val lastShown = messageQueue.getLastShownTime()
        return if (ignoreCoolDown) {
            true
        } else {
            if (lastShown != null && message != null) {
                timeProvider
                    .now()
                    .isAfter(lastShown.plusHours(message.coolDownHours))
            } else {
                false
            }
        }
    }

    suspend fun getFirstMessageForScreen(
        screen: String,
        ignoreCoolDown: Boolean = featureFlagUtil.ignoreCoolDownByDefault()
    ): Message? {
        if (ignoreCoolDown || isAfterCoolDown()) {
            return messageQueue.getFirstMessageForScreen(screen)
        }
        return null
    }


    suspend fun markMessageAsSeen(message: Message) {
        // With messaging disabled, nothing is recorded and the cool-down is not restarted.
        if (featureFlagUtil.isMessagingEnabled()) {
            messageQueue.markMessageSeen(message)
            messageQueue.saveLastShownTime(timeProvider.now())
        }
    }

    companion object
}
