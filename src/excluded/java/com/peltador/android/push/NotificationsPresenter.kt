/*
 * Drives a notification settings screen. On bind it reads the app config from the feed store,
 * turns each visible push channel into a ChannelItem and passes the list to the view. Toggling a
 * channel either stores a local preference (daily rich notification) or subscribes or unsubscribes
 * through the push client on the IO scheduler, checks the result with ChangeVerifier and logs
 * analytics on success. All work shares one CompositeDisposable that unbind clears, and view
 * updates need a prior bind.
 */
package com.peltador.android.push

import android.content.res.Resources
import com.google.common.collect.ImmutableSet
import com.peltador.android.R
import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.analytics.event.AnalyticsEvent
import com.peltador.android.api.config.model.Channel
import com.peltador.android.extensions.adds
import com.peltador.android.latestfeed.feed.FeedStore
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.view.Presenter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger as ErrorLogger

class NotificationsPresenter(
    private val feedStore: FeedStore,
    private val pushClientManager: PushClientManager,
    private val snackbarUtil: SnackbarUtil,
    private val appPreferences: AppPreferences,
    resources: Resources,
    resolution: String,
    private val analyticsClient: AnalyticsClient,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val notificationsHelper: NotificationsHelper
) : Presenter<NotificationsView> {
    private val dailyRichNotificationKey = resources.getString(R.string.key_drn_subscribed)
    private val resolution: String = resolution
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Sends two records per toggle: a generic analytics event with the channel as "Source", and
     * the client's subscribe or unsubscribe callback under the "notifications" category.
     */
    private fun trackChannelToggle(channel: String, subscribed: Boolean) {
        val event = if (subscribed) PUSH_CHANNEL_ENABLED else PUSH_CHANNEL_DISABLED
        AnalyticsEvent.create(event).apply {
            put("Source", channel)
            analyticsClient.logEvent(this)
        }

        with(analyticsClient) {
            if (subscribed) {
                onSubscribed("notifications", channel)
            } else {
                onUnsubscribed("notifications", channel)
            }
        }
    }

    /**
     * Hidden channels are dropped, and a null channel list yields an empty screen. Night mode is
     * read from the view while mapping, falling back to false if the view is gone. Any failure,
     * including a missing baseSectionConfig, goes to showError.
     */
    private fun loadChannels() {
        disposables adds feedStore.get()
            .map { appConfig ->
                appConfig.baseSectionConfig!!.sectionIconBaseUrl.let { baseUrl ->
                    appConfig.pushMessaging().channels.orEmpty()
                        .filterNot(Channel::isHidden)
                        .map {
                            ChannelItem.create(
                                it,
                                notificationsHelper.isChannelEnabled(it),
                                baseUrl.orEmpty(),
                                resolution,
                                view?.isNightMode() ?: false
                            )
                        }
                }
            }
            .subscribe(this::showList, this::showError)
    }

    /**
     * Inverts whatever flag the item currently holds, so it restores the old state only if the
     * item already carries the requested value when the change fails.
     */
    private fun revertToggle(channel: ChannelItem, error: Throwable) {
        showError(error)
        channel.setSubscribed(!channel.isSubscribed())
        view?.updateChannel(channel)
    }

    private fun showList(channels: List<ChannelItem>) {
        view?.showChannels(channels)
    }

    private fun showError(e: Throwable) {
        snackbarUtil.createSnackbar(R.string.notification_change_failed).show()
        ErrorLogger.e(e)
    }

    private var view: NotificationsView? = null
    override fun bind(view: NotificationsView) {
        this.view = view
        loadChannels()
    }

    /**
     * The daily rich notification is only a local preference, so it is tracked at once with no
     * failure path. Other channels go through the push client.
     */
    fun setChannelSubscribed(channel: ChannelItem, subscribed: Boolean) {
        if (channel.isDailyRichNotification()) {
            appPreferences.putBoolean(dailyRichNotificationKey, subscribed)
            trackChannelToggle("Daily Rich Notification", subscribed)
        } else {
            // A one-tag set is sent. If the returned set disagrees with the request,
            // ChangeVerifier throws, and the error consumer reverts the toggle.
            disposables adds Observable
                .just<ImmutableSet<String>>(ImmutableSet.of(channel.tag()))
                .flatMap { channels ->
                    if (subscribed) {
                        pushClientManager.subscribe(channels)
                    } else {
                        pushClientManager.unsubscribe(channels)
                    }
                }
                .doOnNext(ChangeVerifier(subscribed, channel))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(
                    { trackChannelToggle(channel.tag(), subscribed) },
                    { error: Throwable -> revertToggle(channel, error) }
                )
        }
    }

    /**
     * Uses clear rather than dispose, so the same presenter can be bound again later.
     */
    override fun unbind() {
        disposables.clear()
        view = null
    }

    companion object {
        private const val PUSH_CHANNEL_ENABLED = "Push Channel Enabled"
        private const val PUSH_CHANNEL_DISABLED = "Push Channel Disabled"
    }
}
