/*
 * Reports ad outcomes to a CompletionHandler through one SignalBuilder3, which is created with the
 * value 13 when the listener is constructed. An impression starts the signal. A click marks it
 * successful and reports it, and a failure records the error text, marks it failed and reports it.
 * Opens and closes do nothing, and every reporting path runs only while
 * AdFeatureFlags.REPORTING_ENABLED is true.
 */
package unnamed;

import android.content.Context;

public final class AdEventListener3 implements AdClickListener, AdEventListener, AdFailureListener {
    public final CompletionHandler callback;
    public final SignalBuilder3 event;

    public AdEventListener3(Context context, CompletionHandler completionHandler) {
        this.callback = completionHandler;
        this.event = SignalBuilder3.create(context, 13);
    }

    @Override
    public final void onAdFailure(com.google.android.gms.ads.internal.client.zze error) {
        if (((Boolean) AdFeatureFlags.REPORTING_ENABLED.get()).booleanValue()) {
            CompletionHandler completionHandler = this.callback;
            SignalBuilder3 signalBuilder3 = this.event;
            // The recorded message is the string form of the object returned by Y0() on the error.
            signalBuilder3.setErrorMessage(error.Y0().toString());
            signalBuilder3.setSuccess(false);
            completionHandler.report(signalBuilder3);
        }
    }

    @Override
    public final void onAdClicked() {
        if (((Boolean) AdFeatureFlags.REPORTING_ENABLED.get()).booleanValue()) {
            CompletionHandler completionHandler = this.callback;
            SignalBuilder3 signalBuilder3 = this.event;
            signalBuilder3.setSuccess(true);
            completionHandler.report(signalBuilder3);
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
        if (((Boolean) AdFeatureFlags.REPORTING_ENABLED.get()).booleanValue()) {
            // An impression only starts the signal; it is reported later, by a click or a failure.
            this.event.start();
        }
    }
}
