/*
 * Turns a push delivery event into an analytics parameter map with thirteen snake_case keys, one
 * per event getter, in a fixed order. Values are passed through exactly as the getters return
 * them, with no conversion or null filtering. A null event throws NullPointerException through
 * getClass().
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class PushEventAnalytics {

    public static final Map toAnalyticsParams(PushDeliveryEvent pushDeliveryEvent) {
        pushDeliveryEvent.getClass();
        // All thirteen keys are distinct, so no pair overwrites another in mapOf, and the
        // resulting map keeps this insertion order.
        return MapsKt.mapOf(TuplesKt.to("client_timestamp", pushDeliveryEvent.getClientTimestamp()),
                TuplesKt.to("source_app", pushDeliveryEvent.getSourceApp()),
                TuplesKt.to("event_subtype", pushDeliveryEvent.getEventSubtype()),
                TuplesKt.to("event_id", pushDeliveryEvent.getEventId()),
                TuplesKt.to("library", pushDeliveryEvent.getLibrary()),
                TuplesKt.to("how", pushDeliveryEvent.getHow()),
                TuplesKt.to("device_type", pushDeliveryEvent.getDeviceType()),
                TuplesKt.to("push_token", pushDeliveryEvent.getPushToken()),
                TuplesKt.to("agent_id", pushDeliveryEvent.getAgentId()),
                TuplesKt.to("last_session_id", pushDeliveryEvent.getLastSessionId()),
                TuplesKt.to("send_id", pushDeliveryEvent.getSendId()),
                TuplesKt.to("campaign_id", pushDeliveryEvent.getCampaignId()),
                TuplesKt.to("event_tz_id", pushDeliveryEvent.getEventTzId()));
    }
}
