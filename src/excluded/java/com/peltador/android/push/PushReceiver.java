/*
 * Routes each incoming push message. A breaking-news alert is scheduled as a background job
 * through HandleIncomingBNAWorker; otherwise, if the subscription manager has stored tags, the map
 * goes to PushNotificationHandler. Each message routed either way is then recorded as received
 * under its source, and a message matched by neither branch is dropped with no tracking.
 */
package com.peltador.android.push;

import com.peltador.android.analytics.AnalyticsTracker2;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.jobs.HandleIncomingBNAWorker;
import com.peltador.android.jobs.JobRequest;
import com.peltador.android.notification.localytics.NotificationMessageFormatter;

import java.util.Map;

public class PushReceiver implements PushMessageHandler {

    /**
     * Cleared for each message; only the two routing branches set a value, which trackReceived reads.
     */
    private String source;
    private final AnalyticsTracker2 analytics;

    public PushReceiver(AnalyticsTracker2 analytics) {
        this.analytics = analytics;
    }

    private void trackReceived(String source, Map<String, String> pushData) {
        // The received payload uses the title, link and content_id keys, unlike the tap tracking,
        // which reads the message and deep-link extras.
        final String payload = NotificationMessageFormatter.format(
                pushData.get("title"),
                pushData.get("link"),
                pushData.get("content_id")
        );
        // The same source value is sent under both the Source and the Push Notification Received
        // attributes.
        analytics.sendEvent(
                EventBuilder.of("Push Notification Received")
                        .addAttribute("Source", source)
                        .addAttribute("Push Notification Received", source)
                        .addAttribute("Payload", payload)
        );
        analytics.trackNotificationReceived(source);
    }

    private void scheduleBreakingNews(JobRequest jobRequest, Map<String, String> pushData) {
        source = "breaking-news";
        // The whole push map is passed to the job under the name "handle_incoming_bna_job".
        jobRequest.schedule(HandleIncomingBNAWorker.class, "handle_incoming_bna_job", 1L, pushData, androidx.work.b.a);
    }

    private void handleLocalytics(Map<String, String> pushData, PushNotificationHandler handler) {
        source = "localytics";
        // If handler.handle throws, handle exits before trackReceived runs.
        handler.handle(pushData);
    }

    private boolean hasNoChannels(PushSubscriptionManager subscriptionStore) {
        // Subscription is judged only from locally stored tags; an empty set means the message is
        // dropped.
        return subscriptionStore.getStoredTags().isEmpty();
    }

    @Override
    public void handle(PushMessageData data) {
        Map<String, String> pushData = data.getPushData();
        PushSubscriptionManager subscriptionStore = data.getSubscriptionManager();
        PushNotificationHandler pushHandler = data.getNotificationHandler();
        JobRequest jobRequest = data.getJobRequest();

        source = null;
        // The breaking-news check comes first, so alerts are scheduled even when no tags are
        // stored.
        if (BreakingNewsAlertManager.isBNAIntent(pushData)) {
            scheduleBreakingNews(jobRequest, pushData);
        } else if (!hasNoChannels(subscriptionStore)) {
            handleLocalytics(pushData, pushHandler);
        }
        // Receipt is tracked for every message that one of the branches handled.
        if (source != null) {
            trackReceived(source, pushData);
        }
    }
}
