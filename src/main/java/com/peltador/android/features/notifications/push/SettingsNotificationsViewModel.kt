package com.peltador.android.features.notifications.push

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import com.peltador.android.push.PushClientManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.NotificationChannelsRepository
import unnamed.NotificationPermissionChecker
import unnamed.PageTrackerScope

/**
 * The notification settings screen's view model: every channel of the push-messaging config with
 * the reader's subscriptions (as [NotificationsViewModel] offers them), and whether the app may post
 * notifications at all.
 */
class SettingsNotificationsViewModel(
    private val application: Application,
    private val permissionChecker: NotificationPermissionChecker,
    pageTracker: PageTrackerScope,
    pushClientManager: PushClientManager,
    channelsRepository: NotificationChannelsRepository,
    sharedPreferences: SharedPreferences,
    ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : NotificationsViewModel(channelsRepository.pushMessaging(), pageTracker, pushClientManager, sharedPreferences, ioDispatcher) {

    private val _notificationsEnabled = MutableStateFlow(permissionChecker.areNotificationsEnabled(application))
    val notificationsEnabled: StateFlow<Boolean> = _notificationsEnabled.asStateFlow()

    init {
        loadChannels()
    }

    /** Reads the permission again, as the screen resumes from the system settings. */
    fun refreshPermission() {
        _notificationsEnabled.value = permissionChecker.areNotificationsEnabled(application)
    }
}
