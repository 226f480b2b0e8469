/*
 * Fans each media analytics event out to two receivers, player analytics and event analytics, so
 * callers report once and both are notified. Every method walks the same two-element array from
 * index 0, so the player receiver hears each event before the event receiver, and arguments pass
 * on unchanged. Nothing is caught: if the first receiver throws, the second never gets that event
 * and the exception reaches the caller.
 */
package unnamed;

import com.peltador.android.media.common.NYTMediaItem;

public final class CompositeMediaListener implements MediaAnalytics {
    /**
     * Built once in the constructor with exactly two entries, playerAnalytics at 0 and
     * eventAnalytics at 1; this order is the delivery order for every method.
     */
    public final MediaAnalytics[] listeners;

    public CompositeMediaListener(MediaPlayerAnalytics playerAnalytics, MediaEventAnalytics eventAnalytics) {
        // There is no null check here, so a null receiver fails with NullPointerException only
        // when an event reaches its slot, after any receiver before it has already run.
        this.listeners = new MediaAnalytics[]{playerAnalytics, eventAnalytics};
    }

    /**
     * Each method forwards to the receiver method of the same name, so a method added to
     * MediaAnalytics needs its own forwarding loop here unless the interface gives it a default.
     */
    @Override
    public void onReplay(NYTMediaItem mediaItem) {
        // The array and its length are read into locals once; since the field is final and the
        // array is never replaced, this matches indexing the field directly.
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onReplay(mediaItem);
        }
    }

    @Override
    public void onCaptionsOff(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onCaptionsOff(mediaItem);
        }
    }

    @Override
    public void onClose(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onClose(mediaItem);
        }
    }

    @Override
    public void onComplete(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onComplete(mediaItem);
        }
    }

    @Override
    public void onFullscreenExit(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onFullscreenExit(mediaItem);
        }
    }

    /**
     * This class keeps no state between events, so pairing onPause with onResume, or onMute with
     * onUnmute, is left entirely to the receivers.
     */
    @Override
    public void onPause(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onPause(mediaItem);
        }
    }

    @Override
    public void onBuffering(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onBuffering(mediaItem);
        }
    }

    @Override
    public void onResume(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onResume(mediaItem);
        }
    }

    @Override
    public void onQualityChanged(NYTMediaItem mediaItem, String message) {
        // Two-argument events, here and in onError, onShare and onLinkOpened, hand the same
        // message reference to both receivers, null included.
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onQualityChanged(mediaItem, message);
        }
    }

    @Override
    public void onPlay(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onPlay(mediaItem);
        }
    }

    @Override
    public void onMute(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onMute(mediaItem);
        }
    }

    @Override
    public void onCaptionsOn(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onCaptionsOn(mediaItem);
        }
    }

    @Override
    public void onError(NYTMediaItem mediaItem, String message) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onError(mediaItem, message);
        }
    }

    @Override
    public void onFullscreenEnter(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onFullscreenEnter(mediaItem);
        }
    }

    @Override
    public void onShare(NYTMediaItem mediaItem, String message) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onShare(mediaItem, message);
        }
    }

    @Override
    public void onLinkOpened(NYTMediaItem mediaItem, String message) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onLinkOpened(mediaItem, message);
        }
    }

    @Override
    public void onSeek(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onSeek(mediaItem);
        }
    }

    @Override
    public void onUnmute(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onUnmute(mediaItem);
        }
    }

    @Override
    public void onRestart(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].onRestart(mediaItem);
        }
    }

    /**
     * The track methods from here to the end are forwarded the same way, and no order among them
     * is enforced; trackHalf reaches the receivers even if trackQuarter never did.
     */
    @Override
    public void trackStart(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].trackStart(mediaItem);
        }
    }

    @Override
    public void trackLongWatch(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].trackLongWatch(mediaItem);
        }
    }

    @Override
    public void trackQuarter(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].trackQuarter(mediaItem);
        }
    }

    @Override
    public void trackHalf(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].trackHalf(mediaItem);
        }
    }

    @Override
    public void trackThreeQuarters(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].trackThreeQuarters(mediaItem);
        }
    }

    @Override
    public void trackNearlyComplete(NYTMediaItem mediaItem) {
        MediaAnalytics[] mediaAnalyticsArr = this.listeners;
        int count = mediaAnalyticsArr.length;
        for (int index = 0; index < count; index++) {
            mediaAnalyticsArr[index].trackNearlyComplete(mediaItem);
        }
    }
}
