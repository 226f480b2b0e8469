/*
 * Reports a mediation adapter's load failure: it logs the ad's class name and the error, then
 * copies the cause, code and message into the AdFailureSink.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class MediationAdLoadFailureListener implements MediationListener {
    public final AdFailureSink listener;
    public final MediationAdapter mediationAdapter;

    public MediationAdLoadFailureListener(MediationAdapter mediationAdapter, AdFailureSink adFailureSink) {
        this.listener = adFailureSink;
        Objects.requireNonNull(mediationAdapter);
        this.mediationAdapter = mediationAdapter;
    }

    @Override
    public final void onAdFailedToLoad(AdError2 adError) {
        try {
            String canonicalName = this.mediationAdapter.getMediationAd().getClass().getCanonicalName();
            int code = adError.getCode();
            String message = adError.getMessage();
            String domain = adError.getDomain();
            // The capacity is exact: the lengths of the four values plus 43, 17 and 16 for the
            // three literals. String.valueOf turns a null name or message into "null", so these
            // length calls do not fail on null.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 43 + String.valueOf(code).length() + 17 + String.valueOf(message).length() + 16 + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to loaded mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            AdsLog.debug(sb.toString());
            // Cause first, then failure code and message, then error code. A RemoteException from
            // any call skips the remaining calls and is only logged.
            this.listener.setCause(adError.getCause());
            this.listener.setFailure(adError.getCode(), adError.getMessage());
            this.listener.setErrorCode(adError.getCode());
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }
}
