package unnamed;

import com.peltador.android.media.common.NYTMediaItem;

public final class MediaPlaybackEvent extends EventParams {
    /**
     * module is "video-player" when the item has a video URL, otherwise "audio-player". An empty
     * or null algos list is sent as null. The timestamp is taken at construction.
     */
    public MediaPlaybackEvent(NYTMediaItem item, String eventName, String primaryData, boolean offline, String streamId, String secondaryData) {
        super(PairFactory.of("module", item.getVideoUrl() != null ? "video-player" : "audio-player"), PairFactory.of("contentId", PlayerUtilsKt.getSourceId(item)), PairFactory.of("eventName", eventName), PairFactory.of("event_timestamp", String.valueOf(System.currentTimeMillis())), PairFactory.of("carousel", Boolean.FALSE), PairFactory.of("autoplay", item.isEt2Autoplay()), PairFactory.of("offline", Boolean.valueOf(offline)), PairFactory.of("stream_id", streamId), PairFactory.of("algos", (item.getAlgos() == null || item.getAlgos().isEmpty()) ? null : item.getAlgos()), PairFactory.of("mData", new MediaItemData(item, primaryData, secondaryData)));
    }
}
