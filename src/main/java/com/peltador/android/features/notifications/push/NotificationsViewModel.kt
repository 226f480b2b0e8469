package com.peltador.android.features.notifications.push

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.config.model.AppConfig
import com.peltador.android.api.config.model.Channel
import com.peltador.android.api.config.model.PushMessaging
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.NotificationsGroupItems
import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicTrigger
import com.peltador.android.push.PushClientManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.PageTrackerScope

/**
 * The push channels an onboarding notifications screen offers: the groups of the push-messaging
 * config with their visible channels that [isChannelAllowed] lets through, each marked as
 * [isChannelChecked] decides, and the reader's toggles of them. Subclasses decide what is offered
 * and what the choices are sent as.
 */
abstract class NotificationsViewModel(
    private val pushMessagingConfig: PushMessaging,
    protected val pageTracker: PageTrackerScope,
    private val pushClientManager: PushClientManager,
    protected val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** Offers the channel groups of [config]'s push-messaging section. */
    constructor(
        config: AppConfig,
        pageTracker: PageTrackerScope,
        pushClientManager: PushClientManager,
        sharedPreferences: SharedPreferences,
        ioDispatcher: CoroutineDispatcher,
    ) : this(config.pushMessaging(), pageTracker, pushClientManager, sharedPreferences, ioDispatcher)

    /** Failures to subscribe the chosen channels, for the screen to tell the reader of. */
    protected val mutableErrors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    val errors: SharedFlow<Throwable> = mutableErrors.asSharedFlow()

    private val groupItems = MutableStateFlow<List<NotificationsGroupItems>>(emptyList())

    fun groupItems(): StateFlow<List<NotificationsGroupItems>> = groupItems.asStateFlow()

    /** The offered channel groups: the same flow as [groupItems]. */
    fun channelGroups(): StateFlow<List<NotificationsGroupItems>> = groupItems()

    /** Reads the config's channel groups on the IO dispatcher; groups left without channels go. */
    fun loadChannels() {
        viewModelScope.launch(ioDispatcher) {
            groupItems.value = pushMessagingConfig.notificationsGroups.orEmpty()
                .map { group ->
                    NotificationsGroupItems(
                        group.title,
                        group.channels
                            .filter { !it.isHidden && isChannelAllowed(it) }
                            .map { NotificationsChannel(it.tag, it.title, it.tagDescription, isChannelChecked(it)) }
                    )
                }
                .filter { it.channels.isNotEmpty() }
        }
    }

    /** Whether [channel] is offered here; every channel is, unless a subclass narrows it. */
    open fun isChannelAllowed(channel: Channel): Boolean = true

    /** Whether [channel] shows as chosen: the reader is subscribed to it. */
    open fun isChannelChecked(channel: Channel): Boolean =
        channel.tag in pushClientManager.subscribedTags()

    /** Marks [channel] chosen or not, as the reader toggled it. */
    open fun onChannelToggled(channel: NotificationsChannel, isSubscribed: Boolean) {
        markSelected(channel, isSubscribed)
    }

    /**
     * Subscribes the reader to [channel] or unsubscribes them, and answers with the subscribed
     * tags as they stand after the change.
     */
    suspend fun updateSubscription(channel: NotificationsChannel, subscribed: Boolean): Set<String> {
        val tags = setOf(channel.tag)
        val change = if (subscribed) pushClientManager.subscribe(tags) else pushClientManager.unsubscribe(tags)
        return change.awaitFirst()
    }

    /**
     * A change of the reader's choice of [channel], made for [trigger] ([triggerDetail] tells
     * more where given): the channel shows as chosen or not from now on.
     */
    open fun onSubscriptionChanged(
        channel: NotificationsChannel,
        subscribed: Boolean,
        trigger: PushTopicTrigger,
        triggerDetail: String?,
    ) {
        markSelected(channel, subscribed)
    }

    private fun markSelected(channel: NotificationsChannel, isSubscribed: Boolean) {
        groupItems.update { groups ->
            groups.map { group ->
                group.copy(channels = group.channels.map {
                    if (it.tag == channel.tag) it.copy(isSelected = isSubscribed) else it
                })
            }
        }
    }
}
