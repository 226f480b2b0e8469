package com.peltador.android.libs.messagingarchitecture.core

import com.peltador.android.api.cms.LatestFeed
import org.threeten.bp.LocalDateTime
import unnamed.MessageQueue
import unnamed.toMessage

/**
 * This class is responsible for updating the message queue with messages retrieved from the latest feed
 */
class QueueUpdater(
    private val messageQueue: MessageQueue
) {

    suspend fun loadFromLatestFeed(feed: LatestFeed) {
        val messageDetailsList = feed.messageDetails()
        val messageCadencesMap = feed.messageCadences()
        val messageSequenceList = feed.messageSequence()

        // Indices are sequence positions, so ids without details leave gaps: sequence [a, b, c]
        // with b missing gives a=0, c=2. A cadence missing from the map throws.
        val queue = messageSequenceList.mapIndexedNotNull { index, messageId ->
            messageDetailsList
                .firstOrNull { it.id == messageId }
                ?.let { messageCadence ->
                    val coolDownHours = messageCadencesMap[messageCadence.cadence]!!
                    // Pair of messageDetails and sequenceIndex
                    messageCadence to index to coolDownHours
                }
        }.map { (pair, coolDownHours) ->
            val (messageDetails, sequenceIndex) = pair
            messageDetails.toMessage(
                sequenceIndex = sequenceIndex,
                coolDownHours = coolDownHours
            )
        }

        messageQueue.apply {
            // overwrite messages according to what we fetched from the feed
            replaceMessages(queue)

            // if no lastShownTime, the user has not seen any messages yet
            getLastShownTime() ?: run {
                // Seeding the time here lets isAfterCoolDown ever become true. The first message
                // waits one cool-down after this load.
                saveLastShownTime(LocalDateTime.now())
            }
        }
    }
}
