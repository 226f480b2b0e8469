/*
 * Sends Shows tab analytics. refreshShows records the page view, the zone methods send view
 * interactions through sendEvent, sendKebabActionEvent sends menu actions, and the preview methods
 * send playback events whose parameters include an offline flag. The $default helpers set omitted
 * trailing arguments to null according to a bit mask, and the track methods at the end map view
 * model calls onto these senders. Every interaction goes to the same event scope with the location
 * shows tab.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.actionsheet.presentation.KebabAction;
import com.peltador.android.shows.implementation.et2.ShowsPreviewEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ShowsTabTracker {
    public final PageTrackerScope client;
    public final ET2Scope eventScope;
    public final NetworkStatus settings;

    public ShowsTabTracker(PageTrackerScope pageTrackerScope, ET2Scope scope, NetworkStatus networkMonitor) {
        this.client = pageTrackerScope;
        this.eventScope = scope;
        this.settings = networkMonitor;
    }

    public static EventParams createPreviewParams(ShowsPreviewTracking previewTracking, ShowsPreviewEvent showsPreviewEvent, ShowsTabTracker showsTabTracker) {
        // The offline flag is the inverse of the network status's connected state at the moment
        // this runs.
        return new PreviewEventParams(previewTracking, showsPreviewEvent, !showsTabTracker.settings.isConnected());
    }

    public final void sendImportantPlusPersonalized(String str, String str2, Map<String, String> map, int i) {
        // Mask 32 nulls only the index argument, so the id and the map are kept.
        sendEvent$default(this, i, str, "shows-tab-z3-important-plus-personalized", str2, map, null, 32, null);
    }

    public final void sendFooterEvent() {
        // Mask 56 is 8, 16 and 32 together, so the id, the map and the index all become null.
        sendEvent$default(this, 0, null, "shows-tab-footer", null, null, null, 56, null);
    }

    // Returns the suspension marker while page tracking has not finished yet.
    public final Object refreshShows(CoroutineScope coroutineScope, Continuation continuation) {
        Object trackPageDefaults$default = PageTrackerScope.trackPageDefaults(this.client, Pages.ShowsTab.INSTANCE, null, null, null, null, null, null, null, coroutineScope, continuation, 254, null);
        if (trackPageDefaults$default == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return trackPageDefaults$default;
        }
        return Unit.INSTANCE;
    }

    public final DockEventBuilder buildEvent(String str, int i, String str2, KebabAction kebabAction, Integer num, String str3, Map<String, String> map) {
        // A null id becomes an empty string and a null map becomes an empty attribute list, while
        // the kebab action supplies both the action value and the action type.
        return new DockEventBuilder(ET2Tracking.regionName(i, num), str2 == null ? "" : str2, str, null, null, null, null, new ActionDetails(KebabActionMapper.actionValue(kebabAction), str3, null, KebabActionMapper.actionType(kebabAction), null, map != null ? MapsKt.toList(map) : CollectionsKt.emptyList(), 20, null), "shows tab", null, 632, null);
    }

    public final ActionDetails buildAlgosParams(String str, Map<String, String> map) {
        // Returns null when there is neither a type nor a non-empty map. Example: type x with a
        // null map gives a single algos entry holding an empty map, while a null type with an
        // empty map gives null.
        if (str != null || (map != null && !map.isEmpty())) {
            return new ActionDetails(null, null, null, str, null, MapsKt.toList(MapsKt.mapOf(AttributePairs.pair("algos", map == null ? MapsKt.emptyMap() : map))), 23, null);
        }
        return null;
    }

    // Bits of i2 select which trailing arguments fall back to null.
    public static void sendKebabActionEvent$default(ShowsTabTracker showsTabTracker, String str, int i, String str2, KebabAction kebabAction, Integer num, String str3, Map map, int i2, Object obj) {
        Integer num2;
        Map map2;
        // Mask bit 16 covers the index, 32 covers str3 and 64 covers the map; lower bits are not
        // checked here.
        if ((i2 & 16) != 0) {
            num2 = null;
        } else {
            num2 = num;
        }
        if ((i2 & 32) != 0) {
            str3 = null;
        }
        if ((i2 & 64) != 0) {
            map2 = null;
        } else {
            map2 = map;
        }
        showsTabTracker.sendKebabActionEvent(str, i, str2, kebabAction, num2, str3, map2);
    }

    // Bits of i2 select which trailing arguments fall back to null.
    public static void sendEvent$default(ShowsTabTracker showsTabTracker, int i, String str, String str2, String str3, Map map, Integer num, int i2, Object obj) {
        // Here bit 8 nulls str3, bit 16 the map and bit 32 the index.
        if ((i2 & 8) != 0) {
            str3 = null;
        }
        if ((i2 & 16) != 0) {
            map = null;
        }
        if ((i2 & 32) != 0) {
            num = null;
        }
        showsTabTracker.sendEvent(i, str, str2, str3, map, num);
    }

    public final void sendEvent(int i, String str, String str2, String str3, Map<String, String> map, Integer num) {
        // A null id also becomes an empty string, and the action details are null whenever
        // buildAlgosParams returns null.
        ET2Tracking.sendInteraction$default(this.eventScope, new DockEventBuilder(ET2Tracking.regionName(i, num), str == null ? "" : str, str2, null, null, null, null, buildAlgosParams(str3, map), "shows tab", null, 632, null), null, 2, null);
    }

    public final void sendRecentCatalog(String str, String str2, int i) {
        // Mask 48 nulls the map and the index, so recent catalog heroes carry only an id and a
        // zone index.
        sendEvent$default(this, i, str, "shows-tab-z4-recent-catalog", str2, null, null, 48, null);
    }

    public final void sendEditorialImportance(String str, String str2, Map<String, String> map) {
        // Editorial importance is always sent with index 0 and no item index.
        sendEvent$default(this, 0, str, "shows-tab-z1-editorial-importance", str2, map, null, 32, null);
    }

    public final void sendKebabActionEvent(String str, int i, String str2, KebabAction kebabAction, Integer num, String str3, Map<String, String> map) {
        ET2Scope eT2Scope = this.eventScope;
        // Unlike sendEvent, this passes the default params explicitly.
        ET2Tracking.sendInteraction(eT2Scope, buildEvent(str, i, str2, kebabAction, num, str3, map), ET2Tracking.defaultParams());
    }

    public final void dispatchPreviewEvent(ShowsPreviewTracking previewTracking, ShowsPreviewEvent event) {
        // The parameters, including the connectivity check, are built inside the supplier given to
        // sendLazyInteraction rather than here.
        ET2Tracking.sendLazyInteraction(this.eventScope, () -> {
            return createPreviewParams(previewTracking, event, this);
        });
    }

    public final void sendYourShows(String str, String str2, Map<String, String> map, int i) {
        sendEvent$default(this, i, str, "shows-tab-z2-your-shows", str2, map, null, 32, null);
    }

    public final void sendAutoPlay(ShowsPreviewTracking showsPreviewTracking) {
        dispatchPreviewEvent(showsPreviewTracking, ShowsPreviewEvent.AUTO_PLAY);
    }

    public final void setMuted(ShowsPreviewTracking showsPreviewTracking, boolean z) {
        // true maps to MUTE and false maps to UNMUTE.
        dispatchPreviewEvent(showsPreviewTracking, z ? ShowsPreviewEvent.MUTE : ShowsPreviewEvent.UNMUTE);
    }

    public final void sendRecentCatalogAt(String str, String str2, int i, int i2) {
        // Mask 16 nulls only the map, so the item index is kept alongside the carousel index.
        sendEvent$default(this, i, str, "shows-tab-z4-recent-catalog", str2, null, Integer.valueOf(i2), 16, null);
    }

    public final void sendPause(ShowsPreviewTracking showsPreviewTracking) {
        dispatchPreviewEvent(showsPreviewTracking, ShowsPreviewEvent.PAUSE);
    }

    public final void sendThreeSecondsConsumed(ShowsPreviewTracking showsPreviewTracking) {
        dispatchPreviewEvent(showsPreviewTracking, ShowsPreviewEvent.THREE_SECONDS_CONSUMED);
    }

    // The Shows tab view model's names for the events above. A viewed item is named by its uri and
    // identified by its content id (or its audio's).

    public final void trackClipStarted(ShowsPreviewTracking clip) {
        sendAutoPlay(clip);
    }

    public final void trackClipStopped(ShowsPreviewTracking clip) {
        sendPause(clip);
    }

    public final void trackClipThreeSecondsConsumed(ShowsPreviewTracking clip) {
        sendThreeSecondsConsumed(clip);
    }

    public final void trackClipMuteChanged(ShowsPreviewTracking clip, boolean muted) {
        setMuted(clip, muted);
    }

    public final void trackFooterViewed() {
        sendFooterEvent();
    }

    public final void trackPinnedViewed(String contentId, String audioContentId, String uri) {
        // Pinned items use the editorial zone with index 0, and the content id wins over the audio
        // id when both are set.
        sendEditorialImportance(uri, contentId != null ? contentId : audioContentId, null);
    }

    public final void trackYourShowsHeroViewed(String contentId, String audioContentId, String uri, int index) {
        sendYourShows(uri, contentId != null ? contentId : audioContentId, null, index);
    }

    public final void trackDontMissItViewed(String contentId, String audioContentId, String uri, int index) {
        sendImportantPlusPersonalized(uri, contentId != null ? contentId : audioContentId, null, index);
    }

    public final void trackRecentCatalogHeroViewed(String contentId, String audioContentId, int index) {
        // Recent catalog heroes are sent without a uri.
        sendRecentCatalog(null, contentId != null ? contentId : audioContentId, index);
    }

    public final void trackRecentCatalogCarouselItemViewed(String contentId, String uri, int carouselIndex, int itemIndex) {
        // Carousel items use only contentId, with no audio fallback; carouselIndex becomes the
        // zone index and itemIndex is passed as the item index.
        sendRecentCatalogAt(uri, contentId, carouselIndex, itemIndex);
    }
}
