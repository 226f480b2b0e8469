package unnamed;

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent;

import java.util.Map;

public abstract class PushEventAnalytics {

    /**
     * Builds one analytics entry per event field. The key strings are the parameter names that get
     * sent, so renaming a key renames the reported field.
     */
    public static final Map toAnalyticsParams(PushDeliveryEvent pushDeliveryEvent) {
        // A null event throws NullPointerException here, before any field is read.
        pushDeliveryEvent.getClass();
        return kotlin.collections.g.n(Pairs.of("client_timestamp", pushDeliveryEvent.getClientTimestamp()),
                Pairs.of("source_app", pushDeliveryEvent.getSourceApp()),
                Pairs.of("event_subtype", pushDeliveryEvent.getEventSubtype()),
                Pairs.of("event_id", pushDeliveryEvent.getEventId()),
                Pairs.of("library", pushDeliveryEvent.getLibrary()),
                Pairs.of("how", pushDeliveryEvent.getHow()),
                Pairs.of("device_type", pushDeliveryEvent.getDeviceType()),
                Pairs.of("push_token", pushDeliveryEvent.getPushToken()),
                Pairs.of("agent_id", pushDeliveryEvent.getAgentId()),
                Pairs.of("last_session_id", pushDeliveryEvent.getLastSessionId()),
                Pairs.of("send_id", pushDeliveryEvent.getSendId()),
                Pairs.of("campaign_id", pushDeliveryEvent.getCampaignId()),
                Pairs.of("event_tz_id", pushDeliveryEvent.getEventTzId()));
    }
}
