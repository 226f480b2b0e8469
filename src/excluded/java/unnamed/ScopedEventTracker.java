/*
 * Logs and forwards impression and interaction analytics events for one TrackingContext. Both
 * public calls log a debug line, then pass through dispatchScopedEventWithDefaults, whose mask
 * nulls optional arguments, to dispatchScopedEvent, which sends only while the page is open and
 * not destroyed.
 */
package unnamed;

import java.util.Map;

public final class ScopedEventTracker implements ls9 {
    public final TrackingContext page;

    public ScopedEventTracker(TrackingContext page) {
        this.page = page;
    }

    /**
     * Each set mask bit swaps one argument for null: 4 eventLabel, 8 elementName, 16 elementLabel,
     * 32 dataType, 64 eventContext, 128 contentType, 256 bannerText, 512 map; event and eventName
     * are always kept.
     */
    public static void dispatchScopedEventWithDefaults(ScopedEventTracker tracker, Et2Event event, String eventName, String eventLabel, String elementName, String elementLabel, String dataType, String eventContext, String contentType, String bannerText, Map map, int defaultsMask, Object unused) {
        tracker.dispatchScopedEvent(event, eventName, (defaultsMask & 4) != 0 ? null : eventLabel, (defaultsMask & 8) != 0 ? null : elementName, (defaultsMask & 16) != 0 ? null : elementLabel, (defaultsMask & 32) != 0 ? null : dataType, (defaultsMask & 64) != 0 ? null : eventContext, (defaultsMask & 128) != 0 ? null : contentType, (defaultsMask & 256) != 0 ? null : bannerText, (defaultsMask & 512) != 0 ? null : map);
    }

    @Override
    public void impression(String eventName, String eventLabel, String eventContext, String contentIds, String contentType, Map map) {
        String attributes = "Impression (scoped) - eventName = " + eventName;
        String eventType = ", eventLabel = " + eventLabel;
        String eventTypeText = ", eventContext = " + eventContext;
        Logger.logDebug(attributes + eventType + eventTypeText);
        // Mask 56 is 8 + 16 + 32, nulling elementName, elementLabel and dataType, which are
        // already passed as null.
        dispatchScopedEventWithDefaults(this, new Et2Event.Impression(), eventName, eventLabel, null, null, null, eventContext, contentIds, contentType, map, 56, null);
    }

    @Override
    public void interaction(String eventName, String eventLabel, String eventContext, String elementName, String elementLabel, String dataType, String contentType, String bannerText) {
        String attributes = "Interaction (scoped) - eventName = " + eventName;
        String eventType = ", eventLabel = " + eventLabel;
        String eventTypeText = ", eventContext = " + eventContext;
        String elementNameText = ", elementName = " + elementName;
        String elementLabelText = ", elementLabel = " + elementLabel;
        String text = ", dataType = " + dataType;
        Logger.logDebug(attributes + eventType + eventTypeText + elementNameText + elementLabelText + text);
        // Mask 512 nulls only the map, so an interaction never carries one.
        dispatchScopedEventWithDefaults(this, new Et2Event.DockSubscribe(), eventName, eventLabel, elementName, elementLabel, dataType, eventContext, contentType, bannerText, null, 512, null);
    }

    public final void dispatchScopedEvent(Et2Event analyticsEvent, String eventName, String eventLabel, String elementName, String elementLabel, String dataType, String eventContext, String contentType, String bannerText, Map map) {
        // The destroyed check comes first, so a destroyed page is reported through logWtfThrowable
        // with an IllegalStateException that is built but not thrown.
        if (this.page.A()) {
            StringBuilder sb = new StringBuilder();
            PageEventAsset asset = this.page.w();
            sb.append("ET2Page destroyed - dropping scoped event " + eventName + " (asset=" + asset + ", pageviewId=" + this.page.x().h() + ")");
            Throwable e = new IllegalStateException(sb.toString());
            Logger.logWtfThrowable(e);
        } else if (!this.page.B()) {
            Logger.logDebug("ET2Page not open - dropping scoped event " + eventName + " (asset=" + this.page.w() + ", pageviewId=" + this.page.x().h() + ")");
        } else {
            // Event fields and data fields are grouped apart by fq9.b and fq9.a before sending;
            // dataType and contentType go to the second group.
            EventSender.m(this.page, analyticsEvent, fq9.b(eventName, eventLabel, bannerText, elementName, elementLabel, eventContext, map), fq9.a(dataType, contentType), null, 8, null);
        }
    }
}
