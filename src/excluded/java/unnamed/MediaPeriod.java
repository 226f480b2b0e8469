/*
 * Declares a loadable period of media. It is prepared with a callback, seeks, selects tracks into
 * stream arrays, and reports track groups and buffered position. It also re-declares loading
 * methods from LoadableSource.
 */
package unnamed;

public interface MediaPeriod extends LoadableSource {
    long adjustPosition(long positionUs);

    long seekToPosition(long positionUs, SeekOptions options);

    void setStream(long positionUs, boolean include);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void prepare(PrepareCallback callback, long positionUs);

    long getBufferedPosition();

    void reset();

    @Override
    long getNextLoadPositionUs();

    @Override
    long getBufferedPositionUs();

    @Override
    boolean isLoading();

    @Override
    boolean continueLoading(LoadingInfo loadingInfo);

    TrackGroupArray getTrackGroups();

    @Override
    void reevaluateBuffer(long positionUs);
}
