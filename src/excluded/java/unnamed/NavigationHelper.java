/*
 * Turns an analytics event into an activity launch. startNavigation opens fullscreen media, and
 * only a section-front source launches for a result. navigateFromSource picks an intent builder
 * per navigation source and launches the intent with one shared request code. A null URL or group
 * id becomes an empty string before it is passed on.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.peltador.android.navigation.NavigationSource;

public final class NavigationHelper {
    public final void startNavigation(AnalyticsEvent2 analyticsEvent2, Activity activity) {
        // Calling getClass on each argument throws NullPointerException if it is null.
        analyticsEvent2.getClass();
        activity.getClass();
        // A section-front source keeps the event's referring source and expects a result under
        // code 20011. Any other source launches without a result and uses "homepage" as the
        // referring source.
        if (analyticsEvent2.getNavigationSource() == NavigationSource.SECTION_FRONT) {
            activity.startActivityForResult(FullscreenMediaIntents.INSTANCE.buildIntent(activity, analyticsEvent2.getUri(), analyticsEvent2.getReferringSource()), 20011);
        } else {
            activity.startActivity(FullscreenMediaIntents.INSTANCE.buildIntent(activity, analyticsEvent2.getUri(), "homepage"));
        }
    }

    /**
     * The throwable is only logged, never rethrown.
     */
    public final void reportError(Throwable throwable) {
        throwable.getClass();
        Logger.logInfoThrowable(throwable);
    }

    public final void navigateFromSource(AnalyticsEvent2 analyticsEvent2, Activity activity) {
        Intent intent;
        analyticsEvent2.getClass();
        activity.getClass();
        // Switching on a null navigation source throws NullPointerException.
        switch (analyticsEvent2.getNavigationSource()) {
            case YOU_TAB_RECENTS:
                intent = IntentFactory2.INSTANCE.createRecentsIntent(activity, analyticsEvent2.getUri(), analyticsEvent2.getUrl() != null ? analyticsEvent2.getUrl() : "");
                break;
            case YOU_TAB_SAVES:
            case SAVED_SETTINGS:
            case GIFT_HUB:
                intent = IntentFactory2.INSTANCE.createSavedIntent(activity, analyticsEvent2.getUri(), analyticsEvent2.getUrl() != null ? analyticsEvent2.getUrl() : "");
                break;
            case FOLLOW:
                // The section id is passed in both the second and fourth argument positions.
                intent = IntentFactory2.INSTANCE.createFollowIntent(activity, analyticsEvent2.getSectionId(), analyticsEvent2.getUri(), analyticsEvent2.getSectionId(), analyticsEvent2.getUrl() != null ? analyticsEvent2.getUrl() : "");
                break;
            case YOU_TAB_ACTIVITY_GRID:
            case YOU_TAB_SEE_ALL:
                intent = IntentFactory2.INSTANCE.createActivityIntent(activity, analyticsEvent2.getUri(), analyticsEvent2.getUrl() != null ? analyticsEvent2.getUrl() : "", analyticsEvent2.getGroupId() != null ? analyticsEvent2.getGroupId() : "");
                break;
            case WATCH_TAB_CALL_TO_ACTION:
            case SECTION_FRONT:
            case XPN_PANEL:
            case XPN_CTA:
                // The URL is passed here without the empty-string fallback, so it may be null, and
                // the meter exception is reduced to its value or null.
                intent = IntentFactory2.INSTANCE.createSectionFrontIntent(activity, analyticsEvent2.getUrl(), analyticsEvent2.getUri(), analyticsEvent2.getSectionId(), analyticsEvent2.getReferringSource(), analyticsEvent2.getMeterAccessException() != null ? analyticsEvent2.getMeterAccessException().getValue() : null);
                break;
            case YOU_TAB_MOVIES:
            case YOU_TAB_NEWSQUIZ:
            case YOU_TAB_BOOKS:
            case YOU_TAB_FILTER:
            case YOU_TAB_FLASHBACK:
            case YOU_TAB_SHUFFLE:
            case YOU_TAB_COLUMN:
            case YOU_TAB_QUICK_LINKS_BOTTOM_SHEET:
                intent = IntentFactory2.INSTANCE.createYouTabIntent(activity, analyticsEvent2.getSectionId(), analyticsEvent2.getUri(), analyticsEvent2.getSectionId(), analyticsEvent2.getUrl() != null ? analyticsEvent2.getUrl() : "");
                break;
            // Unlisted sources reach the guard, and the return keeps an unassigned intent from
            // launching.
            default:
                ExhaustiveGuard.fail();
                return;
        }
        // Every handled source launches with request code 20010.
        IntentLauncher.INSTANCE.launch(intent, activity, 20010);
    }
}
