/*
 * Builds a FreeDailyHabitArticles result from messages for a dock unit, either fetched through
 * MessageFetcher or read from MessageQueueImpl. Both methods keep only the matching messages and
 * parse each payload with the StaticContentMapper, dropping payloads that parse to null. They then
 * join every parsed item's articles in order and take the headline and description from the first
 * item, with fixed fallback text when nothing parsed. Any exception is logged and turned into an
 * empty article list.
 */
package com.peltador.android.libs.messagingarchitecture

import com.peltador.android.libs.messagingarchitecture.core.MessageQueueImpl
import com.peltador.android.libs.messagingarchitecture.model.DailyHabitStaticContent
import unnamed.FreeDailyHabitArticles
import unnamed.Logger
import unnamed.MessageFetcher

class FreeDailyHabitMessageFetcher(
    private val dailyHabitParser: DailyHabitStaticContent.StaticContentMapper,
    private val messageQueue: MessageQueueImpl,
    private val messageFetcher: MessageFetcher
) {

    private companion object {}

    /**
     * Each value is the unit string used for matching: fetchData compares it with each message's
     * unit, while getArticles passes it to the queue as the lookup key.
     */
    enum class Unit(val value: String) {
        HOME_DOCK(value = "homeDock"),
        ARTICLE_DOCK(value = "dock")
    }

    suspend fun fetchData(source: String, subxUserId: String, unit: Unit): FreeDailyHabitArticles {
        return try {
            val messages = messageFetcher.fetchMessages(source, subxUserId)
            // For example, if the fetched messages have the units homeDock, dock and homeDock,
            // then HOME_DOCK sends two of them to the parser.
            val messagesFiltered = messages.filter { it.getUnit() == unit.value }
            val dailyHabits = mutableListOf<DailyHabitStaticContent>()
            messagesFiltered.forEach {
                val dailyHabitContent = dailyHabitParser.toDailyHabitStaticContent(it.getPayload())
                if (dailyHabitContent != null) {
                    dailyHabits.add(dailyHabitContent)
                }
            }
            // Articles are joined in message order, and only the first parsed item supplies the
            // headline and description, so later items add articles alone.
            FreeDailyHabitArticles(
                dailyHabits.map { it.getArticles() }.flatten(),
                dailyHabits.firstOrNull()?.getHeadline() ?: "Read for free today:",
                dailyHabits.firstOrNull()?.getDescription()
                    ?: "Our top story, and select reporting from across The Times"
            )
        } catch (e: Exception) {
            // A network or parse failure ends here, so callers never see an exception and get an
            // empty article list instead.
            Logger.error(e, "Failed to fetch free daily habit articles for unit: ${unit.value}")
            FreeDailyHabitArticles(articles = emptyList())
        }
    }

    suspend fun getArticles(unit: Unit): FreeDailyHabitArticles {
        return try {
            val messages = messageQueue.getMessages(unit.value)
            // The queue is already keyed by unit, so this filter narrows by message id rather than
            // by unit.
            val messagesFiltered = messages.filter { it.getId() == "SUBX_FREE_DAILY_HABIT_254" }
            val dailyHabits = mutableListOf<DailyHabitStaticContent>()
            messagesFiltered.forEach {
                val dailyHabitContent = dailyHabitParser.toDailyHabitStaticContent(it.getPayload())
                if (dailyHabitContent != null) {
                    dailyHabits.add(dailyHabitContent)
                }
            }
            FreeDailyHabitArticles(
                dailyHabits.map { it.getArticles() }.flatten(),
                dailyHabits.firstOrNull()?.getHeadline() ?: "Read for free today:",
                dailyHabits.firstOrNull()?.getDescription()
                    ?: "Our top story, and select reporting from across The Times"
            )
        } catch (e: Exception) {
            Logger.error(e, "Failed to fetch free daily habit articles for unit: ${unit.value}")
            FreeDailyHabitArticles(articles = emptyList())
        }
    }
}
