package com.peltador.android.navigation.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.android.WebActivity
import com.peltador.android.navigation.IntentNavigator

/**
 * The intents that open a web page in the app's own web screen ([WebActivity]), which shows the
 * page at the url they carry.
 */
object WebActivityIntentFactory : IntentNavigator {

    const val EXTRA_URL = "com.peltador.android.extra.URL"

    fun create(context: Context, url: String): Intent =
        Intent(context, WebActivity::class.java).putExtra(EXTRA_URL, url)

    override fun createActivityIntent(activity: Activity, url: String): Intent = create(activity, url)

    /** From a context that is not an activity the page opens in a new task. */
    override fun createIntent(context: Context, url: String): Intent =
        create(context, url).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /** A link of the login prompt, opened from any context. */
    override fun createLoginIntent(context: Context, url: String): Intent = createIntent(context, url)
}
