/*
 * Callbacks for a change of index within a PlaylistSource and for a PlaybackItem's progress and
 * track change. getRenderer returns null unless an implementer overrides it.
 */
package unnamed;

public interface PlaybackListener2 {
    void onIndexChanged(PlaylistSource playlistSource, int i);

    void onProgress(PlaybackItem playbackItem, float f, TrackInfo trackInfo);

    void onTrackChanged(PlaybackItem playbackItem, TrackInfo trackInfo);

    default PlaybackRenderer getRenderer() {
        return null;
    }
}
