/*
 * Builds the settings screen's channel list and applies subscription changes to it. loadChannels
 * reads the subscribed tags and the config's groups directly on the calling thread, then publishes
 * either the grouped channels or a LoadFailed event. setChannelEnabled subscribes or unsubscribes
 * one tag on the io scheduler and handles the result on the main thread, where it either reloads
 * the list or publishes ChangeFailed. The result must arrive on the main thread because the reload
 * and the error event set LiveData values. Pending changes are held in disposables until the view
 * model is cleared.
 */
package com.peltador.android.features.settings.push

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peltador.android.push.NotificationsChannel
import com.peltador.android.push.NotificationsGroupItems
import com.peltador.android.push.PushClientManager
import com.peltador.statsig.StatsigNewsParameterStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.Logger

/**
 * The push channels of the notification settings screen, grouped as the push-messaging config
 * lists them (hidden channels left out), each marked with whether the reader is subscribed; and the
 * subscription changes the reader makes there.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val pushClientManager: PushClientManager,
) : ViewModel() {

    private val channelGroups = MutableLiveData<List<NotificationsGroupItems>>()
    private val errorEvents = MutableLiveData<BlockPayload>()
    private val disposables = CompositeDisposable()

    fun channelGroups(): LiveData<List<NotificationsGroupItems>> = channelGroups

    fun errorEvents(): LiveData<BlockPayload> = errorEvents

    fun loadChannels() {
        try {
            // A channel counts as subscribed exactly when its tag is in this set, so a tag missing
            // from it shows as off.
            val subscribed = pushClientManager.subscribedTags()
            // A config without groups gives an empty list, which shows as no channels rather than
            // as an error.
            val groups = StatsigNewsParameterStore.pushMessagingConfig.notificationsGroups.orEmpty()
            channelGroups.value = groups.map { group ->
                NotificationsGroupItems(
                    group.title,
                    group.channels.filterNot { it.isHidden }.map {
                        NotificationsChannel(it.tag, it.title, it.tagDescription, it.tag in subscribed)
                    }
                )
            }
        } catch (e: Exception) {
            Logger.error(e, "Notification channels could not be loaded")
            errorEvents.value = BlockPayload.LoadFailed
        }
    }

    /** Subscribes to or unsubscribes from [channel]; the list is reloaded when the change took. */
    fun setChannelEnabled(channel: NotificationsChannel, enabled: Boolean) {
        val tags = setOf(channel.tag)
        val change = if (enabled) pushClientManager.subscribe(tags) else pushClientManager.unsubscribe(tags)
        disposables.add(
            change.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subscribed ->
                        if ((channel.tag in subscribed) == enabled) {
                            loadChannels()
                        } else {
                            errorEvents.value = BlockPayload.ChangeFailed(channel)
                        }
                    },
                    { error ->
                        Logger.error(error, "Notification channel change failed")
                        errorEvents.value = BlockPayload.ChangeFailed(channel)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposes any change still running, so its callbacks no longer set values after the view
        // model is gone.
        disposables.clear()
    }
}
