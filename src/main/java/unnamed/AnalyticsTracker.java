/*
 * Sends interaction events through AudioEventSender with the ET2Scope, and page views through
 * PageTrackerScope. Each tap method builds a DockEventBuilder from a list position, an action
 * label, an ActionDetails carrying the caller's string and an optional section name. It then sends
 * the event and returns Unit.INSTANCE at once, so it never suspends despite taking a Continuation.
 * Only trackPageView can suspend, and only trackSnippetView records an impression rather than an
 * interaction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsTracker {
    public final PageTrackerScope tracker;

    /**
     * A null scope or tracker throws NullPointerException here, before either field is set.
     */
    public AnalyticsTracker(ET2Scope et2Scope, PageTrackerScope pageTracker) {
        et2Scope.getClass();
        pageTracker.getClass();
        this.scope = et2Scope;
        this.tracker = pageTracker;
    }

    public final ET2Scope scope;

    /**
     * The section is fixed to show carousel; the tap position comes from
     * AudioEventSender.position(i, i2).
     */
    public final Object trackShowCarouselTap(String str, int i, int i2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "go to show details", null, null, null, null, null, new ActionDetails(null, str, null, null, null, null, 61, null), "show carousel", null, 636, null));
        return Unit.INSTANCE;
    }

    /**
     * Shares the go to episode details label with trackEpisodeDetailsTap but fixes the section to
     * snippets, whereas that method takes the section from str2.
     */
    public final Object trackEpisodeSnippetsTap(String str, int i, int i2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "go to episode details", null, null, null, null, null, new ActionDetails(null, str, null, null, null, null, 61, null), "snippets", null, 636, null));
        return Unit.INSTANCE;
    }

    public final Object trackEpisodeDetailsTap(String str, int i, int i2, String str2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "go to episode details", null, null, null, null, null, new ActionDetails(null, str, null, null, null, null, 61, null), str2, null, 636, null));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same label as the carousel and snippets show taps but passes null as the section
     * name.
     */
    public final Object trackShowDetailsTap(String str, int i, int i2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "go to show details", null, null, null, null, null, new ActionDetails(null, str, null, null, null, null, 61, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    /**
     * Recorded as an impression, with the position's second value fixed at 0; ActionDetails takes
     * str2 first, str second and str3 fourth.
     */
    public final Object trackSnippetView(String str, String str2, String str3, int i, Continuation continuation) {
        AudioEventSender.trackInteractiveElementImpression$default(this.scope, new DockEventBuilder(AudioEventSender.position(i, 0), null, null, null, null, null, null, new ActionDetails(str2, str, null, str3, null, null, 52, null), "snippets", null, 638, null), null, 2, null);
        return Unit.INSTANCE;
    }

    public final Object trackSave(String str, int i, int i2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "save", null, null, null, null, null, new ActionDetails(null, str, null, null, null, null, 61, null), null, null, 892, null));
        return Unit.INSTANCE;
    }

    /**
     * The only tap that fills the fourth ActionDetails slot, with the fixed text contextual action
     * menu, alongside the snippets section.
     */
    public final Object trackShare(String str, int i, int i2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "share", null, null, null, null, null, new ActionDetails(null, str, null, "contextual action menu", null, null, 53, null), "snippets", null, 636, null));
        return Unit.INSTANCE;
    }

    public final Object trackShowSnippetsTap(String str, int i, int i2, Continuation continuation) {
        AudioEventSender.sendInteraction(this.scope, AudioEventSender.interactionType(), new DockEventBuilder(AudioEventSender.position(i, i2), "go to show details", null, null, null, null, null, new ActionDetails(null, str, null, null, null, null, 61, null), "snippets", null, 636, null));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to trackPageDefaults with the DEFAULT section and the given scope. If that returns
     * the COROUTINE_SUSPENDED marker, the marker is passed up so the caller suspends; otherwise
     * the result is Unit.INSTANCE.
     */
    public final Object trackPageView(CoroutineScope coroutineScope, Continuation continuation) {
        Object trackPage$default = PageTrackerScope.trackPageDefaults(this.tracker, TrackedPages.Section.DEFAULT, null, null, null, null, null, null, null, coroutineScope, continuation, 254, null);
        if (trackPage$default == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return trackPage$default;
        }
        return Unit.INSTANCE;
    }
}
