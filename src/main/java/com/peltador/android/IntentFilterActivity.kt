package com.peltador.android

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.peltador.android.entitlements.ECommClient
import com.peltador.navigation.deeplink.DeepLinkManager
import com.peltador.navigation.deeplink.MagicLinkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.DeepLinkQueryHelper
import unnamed.EventReporter
import unnamed.InjectableActivity

/**
 * The app's entry for links opened from outside it (the VIEW filters in the manifest: the app's
 * own link scheme and the publisher's web addresses). A magic-login link signs the reader in
 * first; the link then goes on to the screen of this app that takes it (onboarding first where
 * needed), or to the main screen when no other screen does, and this activity closes.
 */
class IntentFilterActivity : InjectableActivity() {

    lateinit var deepLinkManager: DeepLinkManager

    lateinit var magicLinkManager: MagicLinkManager

    lateinit var eCommClient: ECommClient

    lateinit var eventReporter: EventReporter

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent
        // A failed or refused sign-in still opens the link, as a signed-out reader.
        disposables.add(
            magicLinkManager.loginFromIntent(link)
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ -> forward(link) }
        )
    }

    private fun forward(link: Intent) {
        lifecycle.coroutineScope.launch {
            // Without its component the link resolves among the app's screens again; when that
            // finds only this activity, no screen takes it.
            val target = deepLinkManager.createIntent(
                this@IntentFilterActivity,
                Intent(link).setComponent(null),
                redirectOnboarding = true,
                queryParam = link.dataString?.let { DeepLinkQueryHelper.INSTANCE.getQueryParam(it) }
            )?.takeUnless { it.resolveActivity(packageManager)?.className == IntentFilterActivity::class.java.name }
            startActivity(target ?: MainActivity.getIntent(this@IntentFilterActivity))
            finish()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
