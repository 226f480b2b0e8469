/*
 * Keeps stored messages, the history of shown messages, action history and the last message time
 * behind one repository, and decides which stored messages may be shown. getAllMessagesWithIssues
 * reads the history, action history and detail tables, then runs each message through
 * evaluateBlockers to collect the reasons it is held back. getMessagesInQueue keeps only messages
 * with no blockers, and the first-message methods take the head of that list. addToHistory stamps
 * each shown message with the current time, and those rows feed the frequency count on later
 * evaluations.
 */
package com.peltador.android.libs.messagingarchitecture.core

import com.peltador.android.abra.AbraManager
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.libs.messagingarchitecture.model.MessageProperties
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDateTime
import unnamed.ActionHistory
import unnamed.ActionHistoryDao
import unnamed.MessageBlocker
import unnamed.MessageDetailDao
import unnamed.MessageHistory
import unnamed.MessageHistoryDao
import unnamed.MessageHistoryItem
import unnamed.MessageRepository
import unnamed.MessageWithIssues
import unnamed.PropertiesBlocker
import unnamed.SubscriptionBlocker
import unnamed.UserState
import unnamed.VariantBlocker
import unnamed.FrequencyBlocker
import unnamed.variantOf

internal class MessageRepositoryImpl(
    private val detailDao: MessageDetailDao,
    private val historyDao: MessageHistoryDao,
    private val actionHistoryDao: ActionHistoryDao,
    private val dateStorage: MessagePreferencesStore,
    private val abraManager: AbraManager,
    private val userState: UserState
) : MessageRepository {
    override suspend fun getFirstMessageInQueue(): Message? {
        return getMessagesInQueue().firstOrNull()
    }

    override suspend fun getFirstMessageForScreen(screen: String): Message? {
        // Returns null both when the queue is empty and when its head targets another screen;
        // later messages meant for this screen are not searched.
        return getFirstMessageInQueue().takeIf { it?.screen == screen }
    }

    override suspend fun updateMessages(messages: List<Message>) {
        // Clearing before inserting replaces the whole detail table, so messages missing from the
        // new list are dropped; history rows are left untouched.
        detailDao.clear()
        detailDao.insert(messages)
    }

    override suspend fun getMessagesHistory(): List<MessageHistoryItem> {
        // Joins each history row to the current detail row with the same id.
        return historyDao.getAll().map { MessageHistoryItem(it, detailDao.getById(it.id), it.time) }
    }

    override suspend fun insertActionHistory(actionHistory: ActionHistory) {
        actionHistoryDao.insert(actionHistory)
    }
    override suspend fun clearActionHistory() = actionHistoryDao.clear()

    override suspend fun getActionHistory(): List<ActionHistory> = actionHistoryDao.getAll()

    override suspend fun getHistoryMessage(id: String): MessageHistory? {
        return historyDao.getById(id)
    }

    override suspend fun clearHistory() = historyDao.clear()

    override suspend fun getLastMessageDateTime(): LocalDateTime? {
        // Takes only the first emission of the preferences flow, giving null if the flow completes
        // without emitting.
        return dateStorage.messagePreferences().map {
            it.time
        }.firstOrNull()
    }

    override suspend fun getAllMessages(): List<Message> {
        return detailDao.getAll()
    }

    override suspend fun getMessagesInQueue(): List<Message> {
        return getAllMessagesWithIssues().filter {
            it.issues.isEmpty()
        }.map {
            it.message
        }
    }

    override suspend fun addToHistory(message: Message) {
        historyDao.insert(
            MessageHistory(
                message.id,
                message.title,
                message.key,
                message.properties?.name,
                LocalDateTime.now()
            )
        )
    }

    override suspend fun getAllMessagesWithIssues(): List<MessageWithIssues> {
        val history = historyDao.getAll()
        // Counts history rows per type; evaluateBlockers looks these counts up by message key and
        // lowers them as it goes, so the map must be mutable.
        val historyCount = history
            .groupingBy { it.type }
            .eachCount()
            .toMutableMap()
        val actionHistoryIds = actionHistoryDao.getAll().map { it.messageId }.toSet()
        val messages = detailDao.getAll()
        // Messages are evaluated in stored order, so earlier messages use up the history counts
        // first. Example: key "promo" shown twice and three otherwise unblocked "promo" messages:
        // the first gets FrequencyBlocker("promo", 2), the second gets ("promo", 1), and the third
        // has no blockers and is queued.
        return messages.map {
            var issues = evaluateBlockers(it, historyCount, actionHistoryIds, abraManager)
            MessageWithIssues(
                message = it,
                issues = issues
            )
        }
    }

    override suspend fun setLastMessageDateTime(time: LocalDateTime) {
        dateStorage.storeLastMessageDateTime(time)
    }

    private fun evaluateBlockers(
        message: Message,
        historyCount: MutableMap<String, Int>,
        actionHistory: Set<MessageProperties>,
        abraManager: AbraManager
    ): List<MessageBlocker> {
        val blockers = mutableListOf<MessageBlocker>()

        // Both the flag and a non-null value are required before the properties are checked
        // against the action history.
        if (message.hasProperties && message.properties != null && message.properties in actionHistory) {
            blockers += PropertiesBlocker(message.properties)
        }

        val variant = abraManager.variantOf(message.abraTest)
        val variantName = variant?.variantName
        // A null requiredVariant skips this check; otherwise a user with no variant (variantName
        // null) is blocked as well.
        if (message.requiredVariant != null && variantName != message.requiredVariant) {
            blockers += VariantBlocker(variantName, message.requiredVariant)
        }

        if (message.requiresSubscription && !userState.isSubscribed()) {
            blockers += SubscriptionBlocker("is not subscribed (Subscription Required)")
        }

        val remaining = historyCount[message.key] ?: 0

        // Each history entry for this key blocks one otherwise unblocked message and is used up
        if (blockers.isEmpty() && remaining > 0) {
            historyCount[message.key] = remaining - 1
            blockers += FrequencyBlocker(message.key, remaining)
        }

        // Returns a read-only copy of the collected blockers.
        return blockers.toList()
    }
}
