/*
 * Sends audio interaction analytics through the event tracker and records page views for asset
 * navigation. Each track method builds one DockEventBuilder that carries the episode URI in
 * ActionDetails, sends it, and returns Unit without suspending. navigateToAsset is the only method
 * that can suspend, and it passes the suspension marker back to its caller.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;

public final class EpisodeAnalytics {
    public final ET2Scope eventTracker;
    public final PageTrackerScope navigator;

    public EpisodeAnalytics(final ET2Scope eventTracker, final PageTrackerScope navigator) {
        this.eventTracker = eventTracker;
        this.navigator = navigator;
    }

    /**
     * Builds a three-level nested payload: native_app holds asset, which holds uri. For example,
     * "x" yields {native_app: {asset: {uri: "x"}}}.
     */
    public static EventParams uriPayload(final String uri) {
        return new EventParams(TuplesKt.to("native_app", new EventParams(TuplesKt.to("asset", new EventParams(TuplesKt.to("uri", uri))))));
    }

    /**
     * The block and position pair locates the tapped item. The continuation is accepted but not
     * used for any suspension.
     */
    public Object trackEpisodeDetailsOpen(final String uri, final int block, final int position, final Continuation continuation) {
        // The URI sits in the second ActionDetails slot, and the event name sits right after the
        // position.
        AudioEventSender.sendInteraction(this.eventTracker, AudioEventSender.interactionType(),
                new DockEventBuilder(AudioEventSender.position(block, position), "go to episode details", null, null, null, null, null,
                new ActionDetails(null, uri, null, null, null, null, 61, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    public Object trackFollowTap(final String uri, final Continuation continuation) {
        // Follow and unfollow taps always report position (0, 0) instead of a caller-supplied
        // block and position.
        AudioEventSender.sendInteraction(this.eventTracker, AudioEventSender.interactionType(),
                new DockEventBuilder(AudioEventSender.position(0, 0), "follow_tap", null, null, null, null, null,
                new ActionDetails(null, uri, null, null, null, null, 61, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    public Object trackSave(final String uri, final int block, final int position, final Continuation continuation) {
        AudioEventSender.sendInteraction(this.eventTracker, AudioEventSender.interactionType(),
                new DockEventBuilder(AudioEventSender.position(block, position), "save", null, null, null, null, null,
                new ActionDetails(null, uri, null, null, null, null, 61, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    public Object trackShare(final String uri, final int block, final int position, final Continuation continuation) {
        AudioEventSender.sendInteraction(this.eventTracker, AudioEventSender.interactionType(),
                new DockEventBuilder(AudioEventSender.position(block, position), "share", null, null, null, null, null,
                new ActionDetails(null, uri, null, "contextual action menu", null, null, 53, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    public Object trackUnfollowTap(final String uri, final Continuation continuation) {
        AudioEventSender.sendInteraction(this.eventTracker, AudioEventSender.interactionType(),
                new DockEventBuilder(AudioEventSender.position(0, 0), "unfollow_tap", null, null, null, null, null,
                new ActionDetails(null, uri, null, null, null, null, 61, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    public Object navigateToAsset(final CoroutineScope coroutineScope, final String uri, final String referringSource, final Continuation continuation) {
        // A referring-source event is created only when a source is given. The asset payload is
        // supplied as a lambda, so it is built only if the tracker calls it.
        final Object trackPage = PageTrackerScope.trackPageDefaults(this.navigator, PageDescriptors.AssetPage.INSTANCE, null, null,
                (referringSource != null) ? new ReferringSourceEvent(referringSource, null, new Pair[0]) : null, null,
                () -> uriPayload(uri), null, null, coroutineScope, continuation, 214, null);
        // When page tracking suspends, the marker must be returned unchanged so the coroutine can
        // resume later. Otherwise the call has finished and Unit is returned.
        if (trackPage == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return trackPage;
        }
        return Unit.INSTANCE;
    }
}
