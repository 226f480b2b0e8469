/*
 * Implements MessageQueue on top of a remote store, a DAO, a status store, a preferences store,
 * feature flags and a clock. getNextMessage takes the first message fetched for a unit and, unless
 * the cool-down bypass flag is set, withholds it until the last recorded message time plus its
 * cadence has passed. reportShown marks the message seen and stores the clock's current time,
 * which later cool-down checks read back. Replacing and overriding messages both end in
 * updateMessages.
 */
package com.peltador.android.libs.messagingarchitecture.core

import com.peltador.android.libs.messagingarchitecture.model.Message
import java.time.LocalDateTime
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.CachedMessageHistory
import unnamed.Clock
import unnamed.FeatureFlags
import unnamed.MessageDao
import unnamed.MessageQueue
import unnamed.MessageRemoteStore
import unnamed.MessageStatus
import unnamed.MessageStatusStore

internal class MessageQueueImpl(
    private val remoteStore: MessageRemoteStore,
    private val messageDao: MessageDao,
    private val messageStatusStore: MessageStatusStore,
    private val preferencesStore: MessagePreferencesStore,
    private val userSettings: FeatureFlags,
    private val clock: Clock
) : MessageQueue {

    /**
     * Passing null as the mock means the first remotely fetched message for the unit is used.
     */
    override suspend fun getNextMessage(unit: String): Message? = getFirstMessageForUnit(unit, null)

    override suspend fun reportShown(message: Message) = markMessageAsSeen(message)

    /** The other units' messages stay, in their order, ahead of the new ones. */
    override suspend fun replaceMessages(units: Set<String>, messages: List<Message>) =
        updateMessages(fetchAllMessages().filter { it.unit !in units } + messages)

    override suspend fun loadAllMessages(): List<Message> = messageStatusStore.loadAll()

    override suspend fun fetchMessagesForUnit(unit: String): List<Message> = remoteStore.readNamed(unit)

    override suspend fun getLastMessageDateTime(): LocalDateTime? {
        // Only the first emission is read; an empty flow yields null, which isAfterCoolDown treats
        // as no cool-down at all.
        return preferencesStore.preferencesFlow().map {
            it.lastMessageDateTime
        }.firstOrNull()
    }

    override suspend fun fetchAllMessages(): List<Message> = remoteStore.readRequest()

    override suspend fun overrideMessages(messages: List<Message>) {
        // The local override reset runs before the new list is written through updateMessages.
        preferencesStore.resetOverrideMessagesLocally()
        updateMessages(messages)
    }

    override suspend fun updateMessages(messages: List<Message>) {
        // The remote store's readResponse is called before the list is handed to readBatch.
        remoteStore.readResponse()
        remoteStore.readBatch(messages)
    }

    override suspend fun saveMessageStatus(status: MessageStatus) {
        messageStatusStore.save(status)
    }

    override suspend fun clearMessageStatus() {
        messageStatusStore.clear()
    }

    override suspend fun getFirstMessageForUnit(
        unit: String,
        mockMessage: Message?
    ): Message? {
        // A supplied mock skips the fetch; an empty unit list gives null, and null is returned
        // either way because isAfterCoolDown returns false for null.
        val message = mockMessage ?: fetchMessagesForUnit(unit).firstOrNull()
        return if (userSettings.isCoolDownBypassed) message
        else message.takeIf { isAfterCoolDown(message) }
    }

    override suspend fun markMessageAsSeen(message: Message) {
        // With seen tracking off, neither the DAO nor the stored last-message time changes, so the
        // cool-down keeps its previous anchor.
        if (userSettings.isSeenTrackingEnabled.not()) return
        messageDao.markSeen(message)
        saveLastMessageDateTime(clock.now())
    }

    override suspend fun saveLastMessageDateTime(time: LocalDateTime) =
        preferencesStore.setLastMessageDateTime(time)

    override suspend fun registerUnit(name: String, unit: String) {
        // The unit string fills both the first and third fields, with an empty string between them
        // and the name last.
        messageDao.register(
            CachedMessageHistory(
                unit,
                "",
                unit,
                name
            )
        )
    }

    /**
     * Cool Down Policy:
     * No In App Message should be delivered if:
     *  NOW < DATE_LAST_IN_APP_MESSAGE + the message's cadence in hours
     * NOW == The time we are about to deliver the message
     */
    private suspend fun isAfterCoolDown(message: Message?): Boolean {
        val lastMessageDateTime = getLastMessageDateTime()
        return if (message != null) {
            // With no stored last-message time nothing holds the message back. The check is strict:
            // last 10:00 with cadence 24 allows delivery only after 10:00 the next day.
            lastMessageDateTime == null ||
                clock.now().isAfter(lastMessageDateTime.plusHours(message.cadence.toLong()))
        } else false
    }
}
