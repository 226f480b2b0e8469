/*
 * Responds to instance ID token refreshes by fetching a fresh token and saving it in
 * PushRegistrationStore. Dependencies are injected in onCreate. onTokenRefresh runs a
 * RefreshTokenAction wrapping this service as a Completable, and its subscription is held in
 * compositeDisposable until onDestroy clears it.
 */
package com.peltador.android.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.peltador.android.NYTApplication;
import com.peltador.android.push.PushManager;
import com.peltador.android.push.PushRegistrationStore;
import com.peltador.android.utils.SenderIds;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ErrorLoggingConsumer;
import unnamed.ayj;
import unnamed.bap;

public class NYTFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final Logger logger = LoggerFactory.getLogger(NYTFirebaseInstanceIDService.class);

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    PushRegistrationStore pushRegistrationStore;
    @Inject
    ayj<PushManager> pushManager;

    private void inject() {
        NYTApplication application = NYTApplication.from(NYTFirebaseInstanceIDService.this.getApplication());
        application.applicationComponent()
                .inject(this);
    }

    /**
     * Calls beginRegistration and then prepareRegistration before asking for the token, so both
     * have already run even when the request below fails. On IOException the failure is logged and
     * the stored ID is left unchanged.
     */
    private void fetchPushRegistrationId() {
        pushManager.get()
                .beginRegistration();

        pushManager.get()
                .prepareRegistration();

        try {
            final String firebaseRegistrationId = FirebaseInstanceId.getInstance()
                    .getToken(SenderIds
                            .get(getApplicationContext()), "FCM");

            pushRegistrationStore.setPushRegistrationId(firebaseRegistrationId);
        } catch (IOException e) {
            // Log the failure and move on.
            logger.error("Error getting firebase instance id", e);
        }
    }

    /**
     * Package-visible entry point that reruns the private fetch.
     */
    final void retryFetchPushRegistrationId() {
        fetchPushRegistrationId();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields annotated with @Inject stay null until this runs, so it must come before any use
        // of them.
        inject();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // Errors are passed to ErrorLoggingConsumer; completion needs no action.
        compositeDisposable.f(Completable.b(new RefreshTokenAction(this))
                .a(bap.bzS())
                .subscribe(() -> {
                }, new ErrorLoggingConsumer(NYTFirebaseInstanceIDService.class)));
    }


}
