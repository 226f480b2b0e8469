/*
 * Holds the current tracking consent and notifies registered listeners when it changes. Reads are
 * not locked and rely on the volatile field. Changes and listener registration are synchronized on
 * this object, so listeners are called one at a time, on the thread that set the consent, while
 * the lock is held.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

import java.util.LinkedList;

public final class TrackingConsentState implements TrackingConsentProvider {
    public final LinkedList<TrackingConsentListener> listeners;
    public volatile TrackingConsent consent;

    public TrackingConsentState(TrackingConsent initialConsent) {
        this.listeners = new LinkedList<>();
        this.consent = initialConsent;
    }

    @Override public TrackingConsent getConsent() {
        return consent;
    }

    @Override public synchronized void setConsent(TrackingConsent newConsent) {
        // Setting the same value again notifies nobody.
        if (newConsent == consent) return;

        TrackingConsent previousConsent = consent;
        consent = newConsent;
        notifyListeners(previousConsent, newConsent);
    }

    @Override public synchronized void addListener(TrackingConsentListener listener) {
        listeners.add(listener);
    }

    @Override public synchronized void removeListener(TrackingConsentListener listener) {
        listeners.remove(listener);
    }

    @Override public synchronized void clearListeners() {
        listeners.clear();
    }

    /**
     * Not synchronized itself; in this class it is only called from setConsent, which holds the
     * lock, so the list cannot change during the loop.
     */
    public final void notifyListeners(
            TrackingConsent previousConsent,
            TrackingConsent newConsent
    ) {
        for (TrackingConsentListener listener : listeners)
            listener.onConsentChanged(previousConsent, newConsent);
    }
}
