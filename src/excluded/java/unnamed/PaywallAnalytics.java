package unnamed;

import androidx.activity.ComponentActivity;

import com.peltador.android.growthui.common.analytics.PageEventQueue;
import com.peltador.android.growthui.common.models.DataConfigId;

import java.util.Locale;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Sends paywall analytics through a page event queue that attach registers under the
 * "subscriptions" page.
 */
public final class PaywallAnalytics implements HeaderImpressionTracker {
    public final String configId;
    public final PageEventQueue eventQueue;

    public PaywallAnalytics(DataConfigId config, AnalyticsTracker2 tracker) {
        this.configId = ConfigIdFactory.create(config);
        this.eventQueue = new PageEventQueue(tracker);
    }

    @Override
    public void attach(ComponentActivity activity) {
        // Registration ties the queue to this activity and config id, so it must happen before the
        // dispatches below.
        eventQueue.register(activity, t6c.a(activity), configId, "subscriptions");
    }

    @Override
    public void bind(OfferItem plan, ProductEntry entry) {
        // Monthly plans are reported as "monthly", others with "year" reported as "annual".
        String type;
        if (kotlin.text.f.W(PeriodLabels.of(plan.getPeriod().getUnit()), "month", true)) {
            type = "monthly";
        } else {
            // Locale.ROOT keeps lowercasing the same on every device, since some locales map
            // letters like "I" differently.
            String label = PeriodLabels.of(plan.getPeriod().getUnit()).toLowerCase(Locale.ROOT);
            type = kotlin.text.f.S(label, "year", "annual", false, 4, null);
        }
        // The tap label starts as "aa " plus the type, for example "aa monthly".
        eventQueue.dispatch(builder -> addButtonTapEvent(type, builder));
    }

    @Override
    public void onPaywallShown(boolean flag) {
        eventQueue.dispatch(PaywallAnalytics::addPaywallGatewayEvent);
    }

    @Override
    public void onProductShown(ProductEntry entry) {
    }

    @Override
    public void onClosed() {
        HeaderImpressionTracker.super.onClosed();
    }

    @Override
    public void onProductSelected(ProductEntry entry) {
    }

    @Override
    public void onPlanShown(OfferItem plan) {
        HeaderImpressionTracker.super.onPlanShown(plan);
    }

    @Override
    public void onHeaderShown(HeaderData header, ProductEntry entry) {
        // The header and the subheader are sent as two separate events, in that order.
        eventQueue.dispatch(builder -> addHeaderEvents(header, builder));
    }

    @Override
    public void release() {
        // Releasing reports the login link tap event.
        eventQueue.dispatch(PaywallAnalytics::addLoginLinkEvent);
    }

    public static Unit addPaywallGatewayEvent(EventBuilder fb) {
        EventBuilder.addEvent$default(fb, "gateway", "AND_PAYWALL_CORE", "paywall", null, null, null, 56, null);
        return Unit.INSTANCE;
    }

    public static Unit addHeaderEvents(HeaderData header, EventBuilder fb) {
        EventBuilder.addEvent$default(fb, "aa header", header.getHeader(), null, null, null, null, 60, null);
        EventBuilder.addEvent$default(fb, "aa subheader", header.getSubheader(), null, null, null, null, 60, null);
        return Unit.INSTANCE;
    }

    public static Unit addButtonTapEvent(String type, EventBuilder fb) {
        EventBuilder.addDetailedEvent$default(fb, "gateway", StringsKt.v1("aa " + type).toString(), null, "button", null, "tap", null, null, 212, null);
        return Unit.INSTANCE;
    }

    public static Unit addLoginLinkEvent(EventBuilder fb) {
        EventBuilder.addDetailedEvent$default(fb, "login", "login on paywall", null, "link", "button", "tap", null, null, 196, null);
        return Unit.INSTANCE;
    }
}
