package unnamed;

/**
 * Stand-in for the comScore audience-measurement collector, which can't be had here. The media
 * service tells it when background playback starts and stops being a user experience ("UX
 * active"); the stand-in keeps that state and sends nothing.
 */
public class ComScoreWrapper {
    private boolean uxActive;

    public synchronized void notifyUxActive() {
        uxActive = true;
    }

    public synchronized void notifyUxInactive() {
        uxActive = false;
    }

    public synchronized boolean isUxActive() {
        return uxActive;
    }
}
