/*
 * Handles a mediation load failure by logging a debug line with the adapter's class name and the
 * error's code, message and domain. It then forwards the failure to an AdFailureSink three ways:
 * as an error-info object, as code plus message, and as code alone. The adapter is used only to
 * read its class name for the log.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class MediationAdErrorHandler implements MediationListener {
    public final AdFailureSink adListener;
    public final MediationAdapter adOwner;

    public MediationAdErrorHandler(MediationAdapter mediationAdapter, AdFailureSink adFailureSink) {
        this.adListener = adFailureSink;
        // Only the adapter is null-checked; the sink is stored as given.
        Objects.requireNonNull(mediationAdapter);
        this.adOwner = mediationAdapter;
    }

    @Override // unnamed.MediationListener
    public final void onAdFailedToLoad(AdError2 adError) {
        try {
            // keeps the RemoteException handler below legal for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // A class with no canonical name yields null here, and String.valueOf below counts it
            // as the four-character text null.
            String canonicalName = this.adOwner.getAdapter().getClass().getCanonicalName();
            int errorCode = adError.getCode();
            String errorMessage = adError.getMessage();
            String errorDomain = adError.getDomain();
            int nameLength = String.valueOf(canonicalName).length();
            // Capacity is pre-summed from the pieces, where 41, 17 and 16 are the lengths of the
            // three fixed labels appended below. For a 30-character class name, code 3, message No
            // fill and domain x, it starts at 41+30+1+17+7+16+1 = 113.
            StringBuilder sb = new StringBuilder(41 + nameLength + String.valueOf(errorCode).length() + 17 + String.valueOf(errorMessage).length() + 16 + String.valueOf(errorDomain).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(errorCode);
            sb.append(". ErrorMessage = ");
            sb.append(errorMessage);
            sb.append(". ErrorDomain = ");
            sb.append(errorDomain);
            AdsLog.debug(sb.toString());
            // The three sink calls run in this order; a RemoteException from any of them skips the
            // calls after it.
            AdFailureSink adListener = this.adListener;
            adListener.onAdFailedToLoadWithError(adError.toErrorInfo());
            adListener.onAdFailedToLoadWithMessage(adError.getCode(), adError.getMessage());
            adListener.onAdFailedToLoadWithCode(adError.getCode());
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
    }
}
