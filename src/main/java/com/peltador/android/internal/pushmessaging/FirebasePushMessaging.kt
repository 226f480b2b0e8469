package com.peltador.android.internal.pushmessaging

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.subscription.SubscriptionWorker
import com.peltador.android.push.FCMTokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import unnamed.LocalFcmTopics
import unnamed.Logger
import unnamed.PushUserSource

/**
 * The push layer on Firebase Cloud Messaging: every channel tag of the subscription is an FCM topic
 * the device is subscribed to. The subscription is made once both a token and a reader are known,
 * from the migrated subscription if there is one, else from the channels enabled by default, and
 * follows later tokens and readers; each new one is sent by the [SubscriptionWorker] it enqueues.
 */
internal class FirebasePushMessaging(
    private val config: PushMessaging.Config,
    private val firebaseMessaging: LocalFcmTopics,
    private val workManager: WorkManager,
    tokenSource: FCMTokenProvider,
    userSource: PushUserSource,
    scope: CoroutineScope,
) : PushMessaging {

    private val subscription = MutableStateFlow<Subscription?>(null)
    private val mutex = Mutex()

    init {
        scope.launch {
            combine(tokenSource.tokenUpdates(), userSource.getFlow()) { token, user -> token to user }
                .catch { Logger.tag(TAG).error(it) }
                .collect { (token, user) -> update(token, user) }
        }
    }

    private suspend fun update(token: String, user: NYTPushMessagingUser) = mutex.withLock {
        val current = subscription.value
        val next = if (current == null) {
            val tags = config.subscriptionToMigrate?.tags
                ?: config.channelTags.filter { it.isEnabled }.map { it.tag }.toSet()
            Subscription(
                token,
                tags,
                user.regiId,
                config.appVersion,
                config.settings.isSandbox,
                config.settings.environment,
            )
        } else {
            current.copy(token = token, regiId = user.regiId)
        }
        if (next != current) {
            // REPLACE under a fixed name: a newer subscription supersedes one still waiting, so the
            // latest one worked out here is what gets sent.
            workManager.enqueueUniqueWork("initSubscription", ExistingWorkPolicy.REPLACE, SubscriptionWorker.createWorkRequest(next))
        }
    }

    /**
     * The [SubscriptionWorker]'s work: subscribes the device to the tags of [next] and stores it.
     * On a failed topic call nothing is stored, and the worker tries again.
     */
    internal suspend fun updateSubscription(next: Subscription) = mutex.withLock {
        next.tags.forEach { firebaseMessaging.subscribeToTopic(it).await() }
        subscription.value = next
    }

    override suspend fun addTagsToSubscription(tags: Set<String>): Subscription = mutex.withLock {
        val current = checkNotNull(subscription.value) { "No subscription to add to" }
        if (tags.isEmpty()) return@withLock current
        try {
            tags.forEach { firebaseMessaging.subscribeToTopic(it).await() }
        } catch (e: Exception) {
            throw PushMessaging.FailedToAddRemoveTagsException("ADD_TAGS error : ${e.message}")
        }
        current.copy(tags = current.tags + tags).also { subscription.value = it }
    }

    override suspend fun deleteTagsFromSubscription(tags: Set<String>): Subscription = mutex.withLock {
        val current = checkNotNull(subscription.value) { "No subscription to delete from" }
        if (tags.isEmpty()) return@withLock current
        try {
            tags.forEach { firebaseMessaging.unsubscribeFromTopic(it).await() }
        } catch (e: Exception) {
            throw PushMessaging.FailedToAddRemoveTagsException("DEL_TAGS error : ${e.message}")
        }
        current.copy(tags = current.tags - tags).also { subscription.value = it }
    }

    override fun getSubscriptionUpdates(): Flow<Subscription> = subscription.filterNotNull()

    internal companion object {
        private const val TAG = "PushMessaging"
    }
}
