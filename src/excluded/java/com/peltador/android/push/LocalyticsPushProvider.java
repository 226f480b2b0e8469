/*
 * Connects the app's push setup to the Localytics SDK. start sets the in-app dismiss image and a
 * messaging listener that restyles every Localytics push notification before it is shown, then
 * fetches a registration id on the RxJava io scheduler and passes it to Localytics. Errors from
 * that background step go to RegistrationErrorConsumer, which reports them through ErrorHandlers.
 * getRegistrationId reads the Localytics install id rather than a stored push id.
 */
package com.peltador.android.push;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;

import com.google.common.base.Strings;
import com.localytics.androidx.Localytics;
import com.localytics.androidx.MessagingListenerV2Adapter;
import com.localytics.androidx.PushCampaign;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import unnamed.Logger;
import androidx.core.content.ContextCompat;
import unnamed.ErrorHandlers;

public class LocalyticsPushProvider implements PushProvider {
    private final Application application;
    private final RegistrationIdSupplier registrationIdSupplier;

    public LocalyticsPushProvider(
            Application application,
            RegistrationIdSupplier registrationIdSupplier
    ) {
        this.application = application;
        this.registrationIdSupplier = registrationIdSupplier;
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    private void registerInBackground() {
        // The subscription is not kept, so it cannot be disposed, and start returns before the id
        // is known; the supplier's get runs on an io thread, not the caller's.
        Completable.fromAction(() -> fetchAndRegister())
                .subscribeOn(Schedulers.io())
                .subscribe(ErrorHandlers.createDefaultReporter(), RegistrationErrorConsumer.INSTANCE);
    }

    private void fetchAndRegister() throws Exception {
        String registrationId = registrationIdSupplier.get();
        // A null or empty id is skipped, so Localytics keeps whatever id it had; an IOException
        // from get fails the Completable and reaches the error consumer instead.
        if (!Strings.isNullOrEmpty(registrationId)) {
            setRegistrationId(registrationId);
        }
    }

    /**
     * Package-private so the RegistrationErrorConsumer singleton can call it from the
     * subscription's error path.
     */
    static void reportRegistrationError(Throwable throwable) throws Exception {
        ErrorHandlers.createThrowableReporter(LocalyticsPushProvider.class, throwable);
    }

    @Override
    public void start() {
        final Resources resources = application.getResources();

        Localytics.setInAppMessageDismissButtonImage(resources, PushDrawables.transparent_close);
        Localytics.setMessagingListener(new MessagingListenerV2Adapter() {
            @Override
            public NotificationCompat.Builder localyticsWillShowPushNotification(
                    NotificationCompat.Builder builder,
                    PushCampaign payload
            ) {
                // Returns the same builder it was given, after chaining the white logo drawable, a
                // color resolved from the notification color resource, and the app name string.
                return builder.E(
                        PushDrawables.t_logo_white_notification)
                        .m(ContextCompat.getColor(application, ColorResources.ds_notification_black))
                        .q(resources.getString(StringResourceIds.app_name));
            }
        });

        // Registration starts last, only after the listener and dismiss image are in place.
        registerInBackground();
    }

    @Override
    public void setRegistrationId(String registrationId) {
        Logger.logWarning("register localytics push " + registrationId);
        Localytics.setPushRegistrationId(registrationId);
    }

    @Override
    public String getRegistrationId() {
        return Localytics.getInstallId();
    }
}
