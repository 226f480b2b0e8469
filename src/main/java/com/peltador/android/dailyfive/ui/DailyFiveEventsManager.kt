package com.peltador.android.dailyfive.ui

import android.text.format.DateUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.peltador.android.R

/**
 * Shows the channels screen's one-off events: each failure as a short message, and a tap that needs a signed-in
 * reader as the sign-in that [login] starts for the channel.
 */
class DailyFiveEventsManager {

    fun handle(activity: FragmentActivity, event: ChannelsUiEvent, login: (String) -> Unit) {
        val message = when (event) {
            is ChannelsUiEvent.LoginRequired -> return login(event.uri)
            ChannelsUiEvent.LoadError -> activity.getString(R.string.channels_load_error)
            ChannelsUiEvent.LoginError -> activity.getString(R.string.channels_login_error)
            ChannelsUiEvent.SubscriptionError -> activity.getString(R.string.channels_subscription_error)
            is ChannelsUiEvent.StaleDataError -> activity.getString(
                R.string.channels_stale_data,
                DateUtils.getRelativeTimeSpanString(event.fetchingDate.toEpochMilli()),
            )
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
