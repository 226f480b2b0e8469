/*
 * Decides whether a screen may get a message by checking a cooldown that runs from the last
 * recorded view, and records views. getFirstMessageForScreen reads the time and message that
 * markMessageAsSeen stores, so the two share state through the repository.
 */
package com.peltador.android.libs.messagingarchitecture.core

import com.peltador.android.libs.messagingarchitecture.model.Message
import org.threeten.bp.LocalDateTime
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.MessageRepository
import unnamed.TimeProvider

/**
 * Encapsulates logic around the message cache, such as cooldowns.
 */
class MessageQueue(private val repository: MessageRepository,
                   private val timeProvider: TimeProvider,
                   private val featureFlagUtil: FeatureFlagUtil) {

    /**
     * Helper method to determine if our configured "cooldown" time has elapsed
     */
    private suspend fun isAfterCoolDown(): Boolean {
        // Both values are always loaded before either is checked
        val lastMessageSeenTime: LocalDateTime? = repository.getLastMessageSeenTime()
        val lastSeenMessage: Message? = repository.getLastSeenMessage()
        return if (lastMessageSeenTime != null && lastSeenMessage != null) {
            // The cooldown must have strictly passed: seen at 10:00 with coolDownHours of 4 gives
            // true only after 14:00, not at 14:00 itself.
            timeProvider.now().isAfter(lastMessageSeenTime.plusHours(lastSeenMessage.coolDownHours()))
        } else {
            false
        }
    }

    /**
     * The default reads the feature flag anew on each call that omits skipCoolDown.
     */
    suspend fun getFirstMessageForScreen(screen: String, skipCoolDown: Boolean = featureFlagUtil.shouldSkipCoolDown()): Message? {
        if (!skipCoolDown && !isAfterCoolDown()) {
            return null
        }

        return repository.getMessageForScreen(screen)
    }

    suspend fun markMessageAsSeen(message: Message) {
        // With tracking off, neither the seen message nor the time is stored.
        if (!featureFlagUtil.isMessageSeenTrackingEnabled()) {
            return
        }

        repository.onMessageSeen(message)
        repository.setLastMessageSeenTime(timeProvider.now())
    }

    companion object {
        const val MAX_MESSAGES = 8

    }
}
