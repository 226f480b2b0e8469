/*
 * Handles a mediation adapter's load failure. It logs a debug line naming the adapter's class
 * along with the error's code, message and domain. It then passes the cause, the code and message,
 * and the code again to the failure sink, in that order.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class MediationAdListener implements MediationListener {
    public final AdFailureSink failureSink;
    public final MediationAdapter mediationAdapter;

    public MediationAdListener(MediationAdapter mediationAdapter, AdFailureSink failureSink) {
        this.failureSink = failureSink;
        // A null adapter throws here at construction, while the failure sink is stored without a
        // check.
        this.mediationAdapter = (MediationAdapter) Objects.requireNonNull(mediationAdapter);
    }

    @Override
    public final void onAdFailedToLoad(AdError2 errorCode) {
        try {
            String interfaceName = this.mediationAdapter.getAdapter().getClass().getCanonicalName();
            int code = errorCode.getCode();
            String message = errorCode.getMessage();
            String domain = errorCode.getDomain();
            // The capacity adds the part lengths to 41, 17 and 16, which are the lengths of the
            // three literal labels appended below, so the builder does not need to grow.
            StringBuilder sb = new StringBuilder(String.valueOf(interfaceName).length() + 41 + String.valueOf(code).length() + 17 + String.valueOf(message).length() + 16 + String.valueOf(domain).length());
            sb.append(interfaceName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            AdsLog.debug(sb.toString());
            // The cause is set before the failure is reported, so the sink already holds it when
            // the report arrives.
            this.failureSink.setCause(errorCode.getCause());
            this.failureSink.reportFailure(errorCode.getCode(), errorCode.getMessage());
            this.failureSink.setErrorCode(errorCode.getCode());
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }
}
