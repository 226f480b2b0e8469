package com.peltador.android.internal.pushmessaging

import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.internal.pushmessaging.model.NYTPushMessagingUser
import com.peltador.android.internal.pushmessaging.model.Subscription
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
import unnamed.Logger
import unnamed.PushUserSource

/**
 * The push layer on Firebase Cloud Messaging: every channel tag of the subscription is an FCM topic
 * the device is subscribed to. The subscription is made once both a token and a reader are known,
 * from the migrated subscription if there is one, else from the channels enabled by default, and
 * follows later tokens and readers.
 */
internal class FirebasePushMessaging(
    private val config: PushMessaging.Config,
    private val firebaseMessaging: FirebaseMessaging,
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
        if (current == null) {
            val tags = config.subscriptionToMigrate?.tags
                ?: config.channelTags.filter { it.isEnabled }.map { it.tag }.toSet()
            // A failed topic call is logged; the subscription still starts with these tags.
            runCatching { tags.forEach { firebaseMessaging.subscribeToTopic(it).await() } }
                .onFailure { Logger.tag(TAG).error(it) }
            subscription.value = Subscription(
                token,
                tags,
                user.regiId,
                config.appVersion,
                config.settings.isSandbox,
                config.settings.environment,
            )
        } else {
            subscription.value = current.copy(token = token, regiId = user.regiId)
        }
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

    private companion object {
        const val TAG = "PushMessaging"
    }
}
