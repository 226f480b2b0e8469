/*
 * Reports saved-content analytics through the held ET2Scope. Each event is built as a
 * DockEventBuilder with "saved" as its page and an index map made from the optional position.
 * Regions whose isAssetFamily check holds get asset and media names; all other regions get article
 * and audio names. Interaction events are sent as DockSubscribe, and views as Impression.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.you.youtab.saved.SavedRegion;

public final class SavedAnalytics {
    public final ET2Scope tracker;

    public SavedAnalytics(ET2Scope tracker) {
        this.tracker = tracker;
    }

    /**
     * Shared path for interaction events: action and actionDetail go into ActionDetails, and the
     * region string comes from the SavedRegion.
     */
    public final void trackSavedEvent(String eventName, String assetId, SavedRegion savedRegion, String action, String actionDetail, Integer index) {
        EventSender.send(this.tracker, new Et2Event.DockSubscribe(), new DockEventBuilder(eventName, assetId, savedRegion.getRegion(), null, null, null, null, new ActionDetails(actionDetail, null, null, action, null, null, 54, null), "saved", IndexArgsKt.toIndexMap(index), 120, null), new InteractionDetails(null, "saved", null, 5, null), null, 8, null);
    }

    public void trackArticleOrAssetImpression(String assetId, SavedRegion region, Integer num) {
        // An asset-family region reports you-asset-impression; any other region reports
        // you-article-impression.
        EventSender.send(this.tracker, new Et2Event.Impression(), new DockEventBuilder(region.isAssetFamily$you_tab() ? "you-asset-impression" : "you-article-impression", assetId, region.getRegion(), null, null, null, null, null, "saved", IndexArgsKt.toIndexMap(num), 248, null), new InteractionDetails(null, "saved", null, 5, null), null, 8, null);
    }

    public void trackMediaOrAudioPlay(String assetId, SavedRegion region, Integer num) {
        // For example, an asset-family region yields you-media-play, play-media and plays-media,
        // while any other region yields you-audio-play, play-audio and plays-audio.
        trackSavedEvent(region.isAssetFamily$you_tab() ? "you-media-play" : "you-audio-play", assetId, region, region.isAssetFamily$you_tab() ? "play-media" : "play-audio", region.isAssetFamily$you_tab() ? "plays-media" : "plays-audio", num);
    }

    public void trackRegionTabTap(SavedRegion region, Integer num) {
        // The tapped region's string goes in the asset slot, and the ALL region's string is always
        // sent as the region.
        EventSender.send(this.tracker, new Et2Event.DockSubscribe(), new DockEventBuilder("you-tab-tap", region.getRegion(), SavedRegion.ALL.getRegion(), null, null, null, null, new ActionDetails("taps-tab", null, null, "tab-tap", null, null, 54, null), "saved", IndexArgsKt.toIndexMap(num), 120, null), new InteractionDetails(null, "saved", null, 5, null), null, 8, null);
    }

    public void trackSaveToggle(String assetId, boolean saved, SavedRegion region, Integer num) {
        // For example, an article region with saved set to false gives the event
        // you-article-unsave, the action unsave and the detail unsaves-article.
        trackSavedEvent(region.isAssetFamily$you_tab() ? saved ? "you-asset-save" : "you-asset-unsave" : saved ? "you-article-save" : "you-article-unsave", assetId, region, saved ? "save" : "unsave", region.isAssetFamily$you_tab() ? saved ? "saves-asset" : "unsaves-asset" : saved ? "saves-article" : "unsaves-article", num);
    }

    public void trackSavedHubViewed() {
        // Every string in this event is fixed, and no index is sent.
        EventSender.send(this.tracker, new Et2Event.Impression(), new DockEventBuilder("saved-hub", "viewed-saved-hub", "saved", null, null, null, null, null, "saved", null, 760, null), new InteractionDetails(null, "saved", null, 5, null), null, 8, null);
    }

    public void trackShare(String assetId, SavedRegion region, Integer num) {
        trackSavedEvent(region.isAssetFamily$you_tab() ? "you-asset-share" : "you-article-share", assetId, region, "share", region.isAssetFamily$you_tab() ? "shares-asset" : "shares-article", num);
    }
}
