/*
 * Sends analytics events for articles in a recently-viewed list through the ET2 scope held in the
 * field. Article impressions and the hub view go out as Et2Event.Impression. Save, unsave, share
 * and audio play go through sendInteraction, which adds ActionDetails and sends the event as
 * DockSubscribe. Every event carries "recently-viewed" as both its section value and interaction
 * context. The optional registerimpression is turned into impression parameters by toIndexMap.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

import java.util.Map;

public final class ArticleEventTracker {
    /**
     * Every event goes through this scope; it is set once in the constructor.
     */
    public final ET2Scope scope;

    public ArticleEventTracker(ET2Scope scope) {
        this.scope = scope;
    }

    /**
     * Impressions carry no action details and go out as Impression. The registerimpression value is
     * passed through ImpressionParams.
     */
    public void trackArticleImpression(String articleUri, Integer registerimpression) {
        Map impressionParams = IndexArgsKt.toIndexMap(registerimpression);
        DockEventBuilder event = new DockEventBuilder("you-article-impression", articleUri, "recently-viewed", null, null, null, null, null, "recently-viewed", impressionParams, 248, null);
        InteractionDetails interactionDetails = new InteractionDetails(null, "recently-viewed", null, 5, null);
        EventSender.send$default(this.scope, new Et2Event.Impression(), event, interactionDetails, null, 8, null);
    }

    /**
     * The hub view uses a fixed event name and second field, and it sends no action details or
     * impression parameters.
     */
    public void trackRecentlyViewedHub() {
        EventSender.send$default(this.scope, new Et2Event.Impression(),
                new DockEventBuilder("recently-viewed-hub", "viewed-recently-viewed-hub", "recently-viewed", null, null, null, null,
                        null, "recently-viewed", null, 760, null),
                new InteractionDetails(null, "recently-viewed", null, 5, null), null, 8, null);
    }

    /**
     * The saved flag picks all three strings together. For example, saved = false sends
     * "you-article-unsave" with action "unsave" and the description "unsaves-article".
     */
    public void trackArticleSave(String articleUri, boolean saved, Integer registerimpression) {
        sendInteraction(saved ? "you-article-save" : "you-article-unsave", articleUri, saved ? "save" : "unsave",
                saved ? "saves-article" : "unsaves-article", registerimpression);
    }

    public void trackArticleShare(String articleUri, Integer registerimpression) {
        sendInteraction("you-article-share", articleUri, "share", "shares-article", registerimpression);
    }

    public void trackAudioPlay(String articleUri, Integer registerimpression) {
        sendInteraction("you-audio-play", articleUri, "play-audio", "plays-audio", registerimpression);
    }

    /**
     * The action description and the action are the only ActionDetails fields set here; the rest
     * are left to the constructor's defaults.
     */
    public final void sendInteraction(String eventName, String articleUri, String action, String actionDescription, Integer registerimpression) {
        ActionDetails actionDetails = new ActionDetails(actionDescription, null, null, action, null, null, 54, null);
        Map impressionParams = IndexArgsKt.toIndexMap(registerimpression);
        DockEventBuilder event = new DockEventBuilder(eventName, articleUri, "recently-viewed", null, null, null, null, actionDetails, "recently-viewed", impressionParams, 120, null);
        InteractionDetails interactionDetails = new InteractionDetails(null, "recently-viewed", null, 5, null);
        // Interactions are sent as DockSubscribe, while impressions and the hub view use
        // Impression. Keep this split when adding events.
        EventSender.send$default(this.scope, new Et2Event.DockSubscribe(), event, interactionDetails, null, 8, null);
    }
}
