/*
 * Handles Firebase Cloud Messaging callbacks using collaborators that HiltMessagingService injects
 * in onCreate. A new token is handled off the main thread: onNewToken wraps a ProcessTokenAction
 * in a Completable on the io scheduler, which calls back into handleNewToken, then processToken
 * and registerPush, and any failure goes to ErrorLoggingConsumer. Incoming messages are bundled
 * with the injected collaborators into an IncomingPushMessage and passed to fcmBroadcastProcessor.
 * Pending token work sits in a CompositeDisposable that onDestroy clears.
 */
package com.peltador.android.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.peltador.android.jobs.JobRequest;
import com.peltador.android.push.IncomingPushMessage;
import com.peltador.android.push.PushMessageHandler;
import com.peltador.android.push.PushNotificationHandler;
import com.peltador.android.push.PushProvider;
import com.peltador.android.push.PushSubscriptionManager;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import unnamed.ErrorLoggingConsumer;

public class NYTFirebaseMessagingService extends HiltMessagingService {
    /**
     * Blocking fetch of an FCM-scope token for the given sender id; an IOException from
     * FirebaseInstanceId passes straight to the caller.
     */
    public static String getToken(String senderId) throws IOException {
        return FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
    }

    PushSubscriptionManager pushClientManager;
    PushNotificationHandler localyticsMessagingHelper;
    PushProvider localyticsMessagingInit;
    PushMessageHandler fcmBroadcastProcessor;
    JobRequest nytJobScheduler;

    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Refreshes and resubscribes the push registration before storing the new token with
     * localyticsMessagingInit; reached on an io thread through onNewToken.
     */
    private void registerPush(String token) {
        pushClientManager.refreshRegistration();
        pushClientManager.resubscribe();
        localyticsMessagingInit.setRegistrationId(token);
    }

    private void processToken(String s) throws Exception {
        registerPush(s);
    }

    // Registers the refreshed token on a background thread.
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Keeping the subscription in disposables lets onDestroy dispose a registration that is
        // still running.
        disposables.add(
                Completable.fromAction(new ProcessTokenAction(this, s))
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                EmptyServiceAction.INSTANCE,
                                new ErrorLoggingConsumer(NYTFirebaseMessagingService.class)
                        )
        );

    }

    public void handleNewToken(String s) {
        try {
            processToken(s);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged, so the Completable's error path
            // receives and logs the original.
            throw sneakyThrow(thrown);
        }
    }

    static void noOp() throws Exception {
        // Nothing to do once the token has been handled.
    }

    @Override
    public void onDestroy() {
        // Null guard, because the field is only set once injection has run.
        if (localyticsMessagingHelper != null) {
            localyticsMessagingHelper.clearDisposables();
        }
        // clear disposes pending token work and leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        fcmBroadcastProcessor.handle(
                new IncomingPushMessage(
                        pushClientManager,
                        localyticsMessagingHelper,
                        remoteMessage.r(),
                        getApplicationContext(),
                        nytJobScheduler));
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast does no check and the
        // original throwable escapes as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
