/*
 * Turns a push data map into a shown system notification. handle chooses an id, tags a Localytics
 * receipt when the map has an "ll" key, then showNotification builds a "top-stories" notification
 * whose tap intent opens the Localytics push intent. A map with an "ll_attachment_url" is built
 * asynchronously by LocalyticsNotifier and posted later through NotificationConsumer; any other
 * map gets link and Localytics actions and is posted at once. Async work shares one
 * CompositeDisposable, which clearDisposables empties.
 */
package com.peltador.android.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.common.base.Strings;
import com.localytics.androidx.Localytics;
import com.peltador.android.notification.NotificationContentBuilder;
import com.peltador.android.notification.NotificationStyler;
import com.peltador.android.notification.localytics.BigPictureNotification;
import com.peltador.android.notification.localytics.LocalyticsNotifier;
import com.peltador.android.notification.localytics.NotificationToolbox;
import com.peltador.android.notification.localytics.RichNotificationData;
import com.peltador.android.notification.localytics.RichNotificationDataFactory;
import com.peltador.android.notification.localytics.RichNotificationFactory;
import com.peltador.android.navigation.factory.LocalyticsPushIntentFactory;
import com.peltador.android.navigation.factory.PendingIntentFactory;
import com.peltador.navigation.deeplink.DeepLinkManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import unnamed.PushGateway;
import unnamed.SchedulerProvider;

public class PushNotificationHandler {
    private final Context context;
    private final NotificationManager notificationManager;
    /**
     * Only used to create the channel-bound notification builder in createBuilder.
     */
    private final PushGateway channelFactory;
    private final NotificationCompat.c builderFactory;
    /**
     * Handed to every toolbox as its scheduler.
     */
    private final SchedulerProvider payloadFactory;
    /**
     * Passed to addLinkActions on the non-image path only.
     */
    private final NotificationStyler callbacks;
    private final DeepLinkManager deepLinkManager;
    /**
     * Shared by every toolbox this handler builds, so clearDisposables disposes whatever any of
     * them added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One instance is reused across all messages, to add link actions.
     */
    private final NotificationContentBuilder tracker = new NotificationContentBuilder();

    public PushNotificationHandler(
            Application context,
            NotificationManager notificationManager,
            PushGateway channelFactory,
            NotificationCompat.c builderFactory,
            SchedulerProvider payloadFactory,
            NotificationStyler callbacks,
            DeepLinkManager deepLinkManager
    ) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.channelFactory = channelFactory;
        this.builderFactory = builderFactory;
        this.payloadFactory = payloadFactory;
        this.callbacks = callbacks;
        this.deepLinkManager = deepLinkManager;
    }

    private void showImageNotification(
            RichNotificationData notificationData,
            NotificationToolbox toolbox,
            int notificationId,
            LocalyticsNotifier builder
    ) {
        // Nothing is posted here: NotificationConsumer posts once the build finishes, and any
        // failure goes to IgnoreErrorAction, which does nothing with it.
        builder.buildNotificationAsync(
                notificationData,
                toolbox,
                new NotificationConsumer(this, notificationId),
                IgnoreErrorAction.INSTANCE
        );
    }

    private BigPictureNotification wrapBuilder(NotificationCompat.Builder builder) {
        return RichNotificationFactory.create(builder, context);
    }

    private NotificationCompat.Builder createBuilder() {
        // Every notification this class builds uses the "top-stories" channel id, whatever the
        // payload says.
        return channelFactory.createNotificationBuilder(context, "top-stories");
    }

    /**
     * Public so NotificationConsumer can post; it returns the null from notifyNotification as the
     * callback's result.
     */
    public kotlin.n postNotification(int notificationId, Notification n) {
        return notifyNotification(notificationId, n);
    }

    private boolean hasMessage(Map<String, String> pushData) {
        // A missing key and an empty value both count as no message.
        return !TextUtils.isEmpty(pushData.get("message"));
    }

    private boolean hasAttachmentUrl(Map<String, String> pushData) {
        return !TextUtils.isEmpty(pushData.get("ll_attachment_url"));
    }

    /**
     * Returns null because the Kotlin callback path needs a return value.
     */
    private kotlin.n notifyNotification(int notificationId, Notification n) {
        notificationManager.notify(notificationId, n);
        return null;
    }

    private void showNotification(Context context, Map<String, String> pushData, int notificationId) {
        // Messages with no text stop here before any builder is made, although handle has already
        // tagged the Localytics receipt.
        if (!hasMessage(pushData)) return;

        NotificationCompat.Builder builder = createBuilder();
        LocalyticsNotifier localyticsNotifier = wrapBuilder(builder);
        // The tap intent is built from the raw push map with this notificationId and is set before
        // the image/default split, so both paths carry it.
        localyticsNotifier.scheduleIntent(pushData.get("message"), PendingIntentFactory.create(LocalyticsPushIntentFactory.create(context, FcmIntentService.createLocalyticsIntent(pushData)), context, notificationId, 134217728));

        RichNotificationData notificationData = RichNotificationDataFactory.create(context, pushData, notificationId);
        NotificationToolbox toolbox = new NotificationToolbox.ToolboxBuilder()
                .setContext(context)
                .setDisposable(disposables)
                .setDeepLinkManager(deepLinkManager)
                .setScheduler(payloadFactory)
                .build();

        // Image notifications skip the link and Localytics actions below; the async builder gets
        // notificationData and toolbox instead.
        if (hasAttachmentUrl(pushData)) {
            showImageNotification(notificationData, toolbox, notificationId, localyticsNotifier);
            return;
        }
        tracker.addLinkActions(callbacks, builder, pushData.get("ll_title"), pushData.get("ll_deep_link_url"));
        // The action label is the app name string.
        localyticsNotifier.addAction(context.getString(StringResourceIds.app_name), builderFactory);
        localyticsNotifier.applyLocalyticsActions(builder, notificationData, toolbox);

        // Posted synchronously on the calling thread, replacing any shown notification that has
        // the same id.
        notificationManager.notify(notificationId, localyticsNotifier.buildDefaultNotification());
    }

    public void handle(Map<String, String> pushData) {
        // A null map is ignored outright, with no receipt tagged.
        if (pushData == null) return;

        // The default id hashes the message text plus the current millis, so repeats of the same
        // text normally show separately; for example, message "Hi" at 1000 hashes the string
        // "Hi1000", and a missing message hashes "null1000".
        long time = System.currentTimeMillis();
        int notificationId = (pushData.get("message") + Long.toString(time)).hashCode();
        // A non-empty update_id replaces that id, so messages sharing an update_id overwrite one
        // another's notification in place.
        if (pushData.containsKey("update_id") && !Strings.isNullOrEmpty(pushData.get("update_id"))) {
            notificationId = pushData.get("update_id").hashCode();
        }

        // Receipt tagging comes before the message check, so Localytics records a receipt even for
        // messages that showNotification drops.
        if (pushData.containsKey("ll")) {
            Localytics.tagPushReceivedEvent(FcmIntentService.createLocalyticsIntent(pushData));
        }

        showNotification(context, pushData, notificationId);
    }

    public void clearDisposables() {
        // clear disposes the added items but leaves the composite usable for later messages,
        // unlike dispose.
        disposables.clear();
    }
}
