/*
 * Sets up Localytics messaging. initialize configures the client and sets the in-app dismiss
 * image. It also installs a listener that puts the app's icon, color and name on each Localytics
 * push notification. Last, it fetches the push token on the io scheduler and passes it to
 * Localytics. registerPushToken can also be called on its own with a new token, and installId
 * reads the Localytics install id.
 */
package com.peltador.android.push

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.localytics.androidx.Localytics
import com.localytics.androidx.MessagingListenerV2Adapter
import com.localytics.androidx.PushCampaign
import com.peltador.android.R
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import unnamed.LocalyticsClient
import unnamed.Logger
import unnamed.LocalyticsMessagingInit
import unnamed.NotificationBuilder
import unnamed.PushTokenProvider

class LocalyticsMessagingInitImpl(
        private val application: Application,
        private val pushTokenProvider: PushTokenProvider,
        private val localyticsClient: LocalyticsClient): LocalyticsMessagingInit {

    private fun fetchAndRegisterToken() {
        val refreshedToken = pushTokenProvider.get()
        // A null or empty token is skipped quietly, so the subscriber still sees completion.
        if (!refreshedToken.isNullOrEmpty()) {
            registerPushToken(refreshedToken)
        }
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun getTokenAndRegisterWithLocalytics() {
        // The token is fetched and registered on the io scheduler. An exception from either step
        // reaches onError and is only logged.
        Completable.fromAction {
            fetchAndRegisterToken()
        }.subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = { Logger.error(it, "Error setting registrationId") },
                        onComplete = { Logger.debug("RegistrationId set") }
                )
    }

    override
    fun initialize() {
        // setup runs first, before the listener, dismiss image and token are set.
        localyticsClient.setup()
        val resources: Resources = application.resources
        Localytics.setInAppMessageDismissButtonImage(resources, R.drawable.transparent_close)
        Localytics.setMessagingListener(object :
                MessagingListenerV2Adapter() {
            override fun localyticsWillShowPushNotification(
                    builder: NotificationBuilder,
                    campaign: PushCampaign
            ): NotificationBuilder {
                // Sets the title to the app name, replacing any title set earlier on the builder.
                return builder
                        .setSmallIcon(R.drawable.t_logo_white_notification)
                        .setColor(ContextCompat.getColor(application, R.color.ds_notification_black))
                        .setContentTitle(resources.getString(R.string.app_name))
            }
        })
        getTokenAndRegisterWithLocalytics()
    }

    override fun registerPushToken(refreshedToken: String) {
        // The token itself is not written to the log
        Logger.info("register localytics push")
        // Also reached from fetchAndRegisterToken, so this call runs on an io thread during
        // initialize.
        Localytics.setPushRegistrationId(refreshedToken)
    }

    override
    fun installId(): String =
            Localytics.getInstallId()
}
