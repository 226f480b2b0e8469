/*
 * Delivers a stored AdErrorEvent to a listener: set casts the listener to AdLogger and logs the
 * event's error and message. Any other listener type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

public final class LogInfoCallback implements ContextSetter {

    public final AdErrorEvent adError;

    public LogInfoCallback(AdErrorEvent adError) {
        this.adError = adError;
    }

    @Override
    public final void set(Object listener) {
        AdLogger adLogger = (AdLogger) listener;
        AdErrorEvent error = this.adError;
        adLogger.logInfo((zzfno) error.getError(), error.getMessage());
    }
}
