/*
 * Reports ad lifecycle, Alice-call and video events to the base tracker, tagging each with the
 * page type read from pageInfo at the time of the call. It keeps two kinds of timed trace. The
 * single Alice call trace is started by trackAliceRequest and ended by trackAliceSuccess or
 * trackAliceFailure. Per-position video delay traces are started by trackVideoStart and ended by
 * trackVideoAutoplay. The other track methods only emit one event each.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent;
import com.peltador.android.performancetrackerclientphoenix.event.base.BasePerformanceTracker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class AdsPerformanceTracker extends BasePerformanceTracker {
    public final AdPageInfo pageInfo;
    /**
     * Open video delay tokens, keyed by the ad-position string passed as the second argument of
     * trackVideoStart.
     */
    public final Map<String, PerformanceTracker.Token> pendingVideoTraces;
    /**
     * Token of the latest Alice call; a new request overwrites it, and ending the trace does not
     * clear it.
     */
    public PerformanceTracker.Token aliceTrace;

    public AdsPerformanceTracker(PerformanceTraceSink traceSink, EventPropertiesCollector properties, CoroutineScope scope, AdPageInfo pageInfo) {
        super(traceSink, properties, scope);
        this.pageInfo = pageInfo;
        this.pendingVideoTraces = new LinkedHashMap();
    }

    public final String getPageType() {
        return this.pageInfo.getPageType();
    }

    public final void trackFetchError(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Error.FetchError(str, str2, str3, getPageType()));
    }

    public final void trackAdFetchSuccess(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.AdFetchSuccess(str, str2, str3, getPageType()));
    }

    public final void trackAdFetchNoFill(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.AdFetchNoFill(str, str2, str3, getPageType()));
    }

    /**
     * Ends nothing when the response string or the token is null, which covers a success or
     * failure that arrives before any request. Otherwise the trace closes with a pageType
     * attribute set to str.
     */
    public final void endAliceTrace(String str, PerformanceTracker.Token token) {
        if (str == null || token == null) {
            return;
        }
        end(token, MapBuildersKt.mapOf(TuplesKt.to("pageType", str)));
    }

    public final void startAliceCall() {
        this.aliceTrace = start(new AppEvent.Ads.AliceCall(getPageType()));
    }

    public final void trackAliceFailure(String str) {
        trackEvent(new AppEvent.Ads.AliceResponse("failure", str, getPageType()));
        endAliceTrace(str, this.aliceTrace);
    }

    public final void trackAliceSuccess(String str) {
        trackEvent(new AppEvent.Ads.AliceResponse("success", str, getPageType()));
        endAliceTrace(str, this.aliceTrace);
    }

    public final void trackCtaClick(String str, String str2, String str3, String str4) {
        trackEvent(new AppEvent.Ads.CTAClick(str, str2, str3, str4, getPageType()));
    }

    public final void trackImpression(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Impression(str, str2, str3, getPageType()));
    }

    public final void trackAdRequest(String str, Boolean bool, boolean z, boolean z2, boolean z3, String str2, String str3) {
        trackEvent(new AppEvent.Ads.AdRequest(str, bool, z, z2, z3, str2, str3, getPageType()));
    }

    public final void trackAliceRequest(String str) {
        trackEvent(new AppEvent.Ads.AliceRequest(str, getPageType()));
        startAliceCall();
    }

    /**
     * When the position, page type or token is null, it does nothing and leaves any map entry in
     * place. Otherwise it closes the trace with pageType and adPosition and removes the entry.
     */
    public final void endVideoDelay(String str, String str2, PerformanceTracker.Token token) {
        if (str2 == null || str == null || token == null) {
            return;
        }
        end(token, kotlin.collections.MapsKt.mapOf(TuplesKt.to("pageType", str2), TuplesKt.to("adPosition", str)));
        this.pendingVideoTraces.remove(str);
    }

    public final void trackVideoAutoplay(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Autoplay(str, str2, str3, getPageType()));
        // Looks up the delay trace by position. For example, after trackVideoStart(a, "p3", x),
        // the call trackVideoAutoplay(a, "p3", "home") ends it with pageType home and adPosition
        // p3 and removes key p3. An unknown position yields a null token, and nothing is ended.
        endVideoDelay(str2, str3, this.pendingVideoTraces.get(str2));
    }

    public final void trackVideoLoop(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Loop(str, str2, str3, getPageType()));
    }

    public final void trackVideoMute(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Mute(str, str2, str3, getPageType()));
    }

    public final void trackVideoPause(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Pause(str, str2, str3, getPageType()));
    }

    public final void trackVideoPlay(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Play(str, str2, str3, getPageType()));
    }

    public final void trackVideoPlayback(String str, String str2, String str3, int i) {
        trackEvent(new AppEvent.Ads.Video.Playback(str, str2, str3, i, getPageType()));
    }

    public final void trackVideoQuartile(String str, String str2, String str3, int i) {
        trackEvent(new AppEvent.Ads.Video.Quartile(str, str2, str3, i, getPageType()));
    }

    public final void startVideoDelay(String str) {
        // Putting a new token for the same position replaces the earlier one without ending it.
        this.pendingVideoTraces.put(str, start(new AppEvent.Ads.Video.Delay(getPageType())));
    }

    public final void trackVideoStart(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Start(str, str2, str3, getPageType()));
        // Only a non-null position starts a delay trace.
        if (str2 != null) {
            startVideoDelay(str2);
        }
    }

    public final void trackVideoUnmute(String str, String str2, String str3) {
        trackEvent(new AppEvent.Ads.Video.Unmute(str, str2, str3, getPageType()));
    }
}
