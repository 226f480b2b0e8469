/*
 * Turns paywall events into analytics records. attach registers the PageEventQueue with the
 * activity, its lifecycle scope, the config id and the page name "subscriptions". Each tracking
 * method then dispatches a lambda that writes impressions or interactions into the
 * AnalyticsAdapter it is given. setCallback, setListener and reset dispatch nothing.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.peltador.android.growthui.common.analytics.PageEventQueue;
import com.peltador.android.growthui.common.models.DataConfigId;

import java.util.Locale;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class PaywallAnalytics implements HeaderImpressionTracker {
    public final String configId;
    public final PageEventQueue eventQueue;

    public PaywallAnalytics(DataConfigId config, AnalyticsTracker2 tracker) {
        this.configId = ConfigIdFactory.create(config);
        this.eventQueue = new PageEventQueue(tracker);
    }

    @Override
    public void attach(ComponentActivity activity) {
        eventQueue.register(activity, LifecycleOwnerKt.getLifecycleScope(activity), configId, "subscriptions");
    }

    @Override
    public void bind(OfferItem plan, ProductEntry entry) {
        // Monthly plans are reported as "monthly", others with "year" reported as "annual".
        String type;
        // Example: a label "1 Month" matches "month" regardless of case and becomes "monthly".
        // "Yearly" has no "month", is lowercased to "yearly" and becomes "annually", and "Weekly"
        // passes through as "weekly". Lowercasing first is what lets the case-sensitive replace
        // catch "Year".
        if (StringsKt.contains(PeriodLabels.of(plan.getPlan().getPeriod()), "month", true)) {
            type = "monthly";
        } else {
            String label = PeriodLabels.of(plan.getPlan().getPeriod()).toLowerCase(Locale.ROOT);
            type = StringsKt.replace(label, "year", "annual", false);
        }
        eventQueue.dispatch(builder -> addButtonTapEvent(type, builder));
    }

    @Override
    public void setEnabled(boolean flag) {
        // Dispatches the core paywall gateway impression on every call.
        eventQueue.dispatch(PaywallAnalytics::addPaywallGatewayEvent);
    }

    @Override
    public void setCallback(ProductEntry entry) {
    }

    @Override
    public void reset() {
        // Closing the paywall sends no event of its own.
    }

    @Override
    public void setListener(ProductEntry entry) {
    }

    @Override
    public void bindDefault(OfferItem plan) {
        HeaderImpressionTracker.super.bindDefault(plan);
    }

    @Override
    public void trackHeaderImpression(HeaderData header, ProductEntry entry) {
        eventQueue.dispatch(builder -> addHeaderEvents(header, builder));
    }

    @Override
    public void release() {
        // Release records a tap on the login link.
        eventQueue.dispatch(PaywallAnalytics::addLoginLinkEvent);
    }

    /** An impression of the paywall screen, named by [name] (e.g. "AND_PAYWALL_CORE"). */
    public void trackEvent(String name) {
        eventQueue.dispatch(builder -> {
            builder.impression("gateway", name, "paywall", null, null, null);
            // The dispatched functions return Kotlin's Unit, so each lambda ends with
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /** A tap on the paywall's button: its text as the label, the paywall's header as the banner. */
    public void trackPaywall(String header, String buttonText) {
        eventQueue.dispatch(builder -> {
            builder.interaction("gateway", buttonText, "paywall", "button", null, "tap", null, header);
            return Unit.INSTANCE;
        });
    }

    public static Unit addPaywallGatewayEvent(AnalyticsAdapter fb) {
        fb.impression("gateway", "AND_PAYWALL_CORE", "paywall", null, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Records two impressions, not one: the headline under "aa header" and the subheadline under
     * "aa subheader", with no page or other fields set.
     */
    public static Unit addHeaderEvents(HeaderData header, AnalyticsAdapter fb) {
        fb.impression("aa header", header.getHeadline(), null, null, null, null);
        fb.impression("aa subheader", header.getSubHeadline(), null, null, null, null);
        return Unit.INSTANCE;
    }

    public static Unit addButtonTapEvent(String type, AnalyticsAdapter fb) {
        // trim removes only outer whitespace: type "monthly" gives "aa monthly", and an empty type
        // leaves just "aa".
        fb.interaction("gateway", StringsKt.trim((CharSequence) ("aa " + type)).toString(), null, "button", null, "tap", null, null);
        return Unit.INSTANCE;
    }

    public static Unit addLoginLinkEvent(AnalyticsAdapter fb) {
        fb.interaction("login", "login on paywall", null, "link", "button", "tap", null, null);
        return Unit.INSTANCE;
    }
}
