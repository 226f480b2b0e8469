/*
 * Wraps a remote video player service behind the media content interface. The playback queries
 * forward to the delegate, and when the remote call throws RemoteException they log it and return
 * false or 0.0f instead of propagating it. The media content info is fixed at construction and
 * returned as is. One video controller holder is kept for the object's lifetime and refreshed from
 * the delegate's playback state whenever it is requested.
 */
package unnamed;

import android.os.RemoteException;

public final class AdVideoController implements AdMediaContent {
    public final MediaContentInfo mediaContent;
    public final VideoPlayerService delegate;
    /**
     * Created once, and getVideoController returns this same instance on every call instead of a
     * new one.
     */
    public final VideoControllerHolder videoController = new VideoControllerHolder();

    public AdVideoController(VideoPlayerService videoPlayerService, MediaContentInfo mediaContent) {
        this.delegate = videoPlayerService;
        this.mediaContent = mediaContent;
    }

    @Override
    public final boolean isMuted() {
        try {
            return this.delegate.isMuted();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return false;
        }
    }

    public final VideoPlayerService getDelegate() {
        return this.delegate;
    }

    @Override
    public final float getAspectRatio() {
        try {
            return this.delegate.getAspectRatio();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return 0.0f;
        }
    }

    @Override
    public final float getCurrentTime() {
        try {
            return this.delegate.getCurrentTime();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return 0.0f;
        }
    }

    @Override
    public final float getDuration() {
        try {
            return this.delegate.getDuration();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return 0.0f;
        }
    }

    @Override
    public final VideoControllerHolder getVideoController() {
        try {
            // getPlaybackState is called twice, once for the null check and once for the update; a
            // null state leaves the holder as it was.
            if (this.delegate.getPlaybackState() != null) {
                this.videoController.update(this.delegate.getPlaybackState());
            }
        } catch (RemoteException e) {
            // A failure is only logged, and the holder is still returned with whatever state it
            // already had.
            AdsLog.errorWithThrowable("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }

    @Override
    public final boolean isPlaying() {
        try {
            return this.delegate.isPlaying();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return false;
        }
    }

    @Override
    public final MediaContentInfo getMediaContent() {
        return this.mediaContent;
    }
}
