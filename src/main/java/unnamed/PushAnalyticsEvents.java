/*
 * Builds a push delivery analytics event from a message's data map, or logs and returns null when
 * the push token is missing.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent;

import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public abstract class PushAnalyticsEvents {
    public static final String SDK_VERSION = "android-push-messaging:v3.7.0";

    public static final TrackedEvent buildDeliveryEvent(Map<String, String> data, String pushToken, String payload, PushAnalyticsConfig pushAnalyticsConfig) {
        // A null or empty token drops the event; the data map is read only after this check.
        if (pushToken != null && pushToken.length() != 0) {
            String campaignId = data.get("campaignId");
            if (campaignId == null) {
                campaignId = "";
            }
            if (campaignId.length() == 0) {
                Logger.tag("PushAnalytics").warn("campaign_id missing; sending \"\" so EventGate dead-letters it for investigation");
            }
            String rawSendId = data.get("sendId");
            // An empty sendId is sent as null, unlike campaignId, which stays "".
            String sendId = rawSendId != null && rawSendId.length() > 0 ? rawSendId : null;
            String timeZoneId = TimeZone.getDefault().getID();
            // The timestamp, a random event id and the default time zone are taken at build time.
            // The agent and session ids come from invoking the config's providers on every call.
            return new TrackedEvent(new CommandRequest.Delivery(new PushDeliveryEvent(System.currentTimeMillis(), pushAnalyticsConfig.getSourceApp(), "delivery", UUID.randomUUID().toString(), SDK_VERSION, "et2sdk", payload, pushToken, pushAnalyticsConfig.getAgentIdProvider().invoke(), pushAnalyticsConfig.getLastSessionIdProvider().invoke(), sendId, campaignId, timeZoneId)), 0L);
        }
        Logger.tag("PushAnalytics").error("validation failure: required field(s) [%s] missing; push dropped", "push_token");
        return null;
    }
}
