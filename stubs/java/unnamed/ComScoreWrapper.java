package unnamed;

/**
 * Stand-in for the comScore audience-measurement collector, which can't be had here. The media
 * service tells it when background playback starts and stops being a user experience ("UX
 * active"), and the main screen turns measurement off while the feed's marketing section says so
 * (setMuted); the stand-in keeps that state and sends nothing.
 */
public class ComScoreWrapper {
    private boolean uxActive;
    private boolean muted;

    public synchronized void notifyUxActive() {
        uxActive = true;
    }

    public synchronized void notifyUxInactive() {
        uxActive = false;
    }

    public synchronized boolean isUxActive() {
        return uxActive;
    }

    public synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public synchronized boolean isMuted() {
        return muted;
    }
}
