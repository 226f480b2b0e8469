/*
 * Builds the event parameters for a media item. module is video-player when the item has a video
 * URL and audio-player otherwise. event_timestamp is the current epoch milliseconds as a string,
 * and carousel is always false. algos is null when the item's list is null or empty. mData wraps
 * the item with the primary and secondary data.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.media.common.NYTMediaItem;

public final class MediaPlaybackEvent extends EventParams {
    public MediaPlaybackEvent(NYTMediaItem item, String eventName, String primaryData, boolean offline, String streamId, String secondaryData) {
        super(TuplesKt.to("module", item.getVideoUrl() != null ? "video-player" : "audio-player"), TuplesKt.to("contentId", PlayerUtilsKt.getSourceId(item)), TuplesKt.to("eventName", eventName), TuplesKt.to("event_timestamp", String.valueOf(System.currentTimeMillis())), TuplesKt.to("carousel", Boolean.FALSE), TuplesKt.to("autoplay", item.isEt2Autoplay()), TuplesKt.to("offline", Boolean.valueOf(offline)), TuplesKt.to("stream_id", streamId), TuplesKt.to("algos", (item.getAlgos() == null || item.getAlgos().isEmpty()) ? null : item.getAlgos()), TuplesKt.to("mData", new MediaItemData(item, primaryData, secondaryData)));
    }
}
