/*
 * Reports onsite-messaging page views and meter script-load timing through an ET2 tracking scope.
 * Page-view parameters come from the article meter state, and a page name is read from the scope's
 * tracking context.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.onsitemessaging.core.ArticleMeterState;

public final class OnsiteMessagingTracker {
    public final ET2Scope scope;

    public final String getPageName() {
        TrackingContext trackingContext = this.scope.getTrackingContext();
        // Returns null when either the tracking context or its page context is missing.
        PageContext pageContext = trackingContext != null ? trackingContext.getPageContext() : null;
        if (pageContext != null) {
            return pageContext.getName();
        }
        return null;
    }

    public final void reportPageView(ArticleMeterState articleMeterState) {
        // Parameters are supplied through a lambda, so they are built only when EventSender asks
        // for them.
        EventSender.send(this.scope, new Et2Event.PageView(), null, null, () -> {
            return create(articleMeterState);
        }, 6, null);
    }

    public final void reportScriptLoadTiming(ArticleMeterState articleMeterState) {
        // A delta of -1 is skipped, so only a measured latency is sent; a delta of 250 is sent
        // with region "250".
        if (articleMeterState.getMeterLatencyDelta() != -1L) {
            EventSender.send(this.scope, new Et2Event.Impression(), new EventParams(
                    TuplesKt.to("name", "timing"),
                    TuplesKt.to("context", "script-load"), TuplesKt.to("label", "meter"),
                    TuplesKt.to("region", String.valueOf(articleMeterState.getMeterLatencyDelta()))), null, null, 12, null);
        }
    }

    public static EventParams create(ArticleMeterState articleMeterState) {
        // The meter state is wrapped in GrantedSettingsState and then in DeferredEventParams.
        return new DeferredEventParams(new GrantedSettingsState(articleMeterState));
    }

    public OnsiteMessagingTracker(ET2Scope eT2Scope) {
        this.scope = eT2Scope;
    }
}
