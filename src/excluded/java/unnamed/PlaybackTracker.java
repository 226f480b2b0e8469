/*
 * Declares what a download tracker is told and asked: attach, start, progress and detach
 * callbacks, URL resolution for a media item and period id, a per-track check, and a Listener.
 */
package unnamed;

public interface PlaybackTracker
{
    String getKey();
    
    void onAttach(final Downloads.Download download);
    
    void onProgress(final Downloads.Download download, final int progress);
    
    void onDetach(final Downloads.Download download);
    
    String resolveUrl(final androidx.media3.common.h media, final androidx.media3.exoplayer.source.l.b periodId);
    
    boolean hasTrack(final Downloads.Download download, final String trackId);
    
    void onStart(final Downloads.Download download);
    
    void setListener(final Listener listener);
    
    /**
     * Reports per-track events back to the caller: pause, completion with an automatic flag,
     * cancellation, and a track id rename.
     */
    public interface Listener
    {
        void onPaused(final Downloads.Download download, final String trackId);
        
        void onCompleted(final Downloads.Download download, final String trackId, final boolean automatic);
        
        void onCancelled(final Downloads.Download download, final String trackId);
        
        void onRenamed(final Downloads.Download download, final String oldTrackId, final String newTrackId);
    }
}
