/*
 * Push settings are either disabled or carry the one selected notifications channel.
 */
package com.peltador.android.features.settings.push

import com.peltador.android.push.NotificationsChannel

sealed class PushSettingsState {
    object Disabled : PushSettingsState()

    class ChannelSelected(
        val channel: NotificationsChannel,
    ) : PushSettingsState()
}
