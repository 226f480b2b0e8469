package com.peltador.android.dailyfive.ui

import android.app.Activity
import android.content.Intent
import com.peltador.android.dailyfive.channelsui.ChannelsActivity
import unnamed.SingleArticleActivityNavigator

/** Where the daily five screen leads: the channels screen (to follow channels) and an article of the feed. */
class DailyFiveNavigator(private val activity: Activity) {

    fun openChannels() {
        activity.startActivity(Intent(activity, ChannelsActivity::class.java))
    }

    fun openArticle(uri: String, url: String) {
        activity.startActivity(SingleArticleActivityNavigator().createUrlIntent(activity, url, "for you", false, false, uri))
    }
}
