/*
 * Runnable that reports a failed ad load, with error code 1, to the loader's listener when one is
 * set; a RemoteException from that call is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AdFailedNotifier implements Runnable {
    public final AdLoader adLoader;

    public AdFailedNotifier(AdLoader adLoader) {
        Objects.requireNonNull(adLoader);
        this.adLoader = adLoader;
    }

    @Override
    public final void run() {
        AdLoader adLoader = this.adLoader;
        if (adLoader.getAdListener() != null) {
            try {
                adLoader.getAdListener().onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdsLog.warnWithThrowable("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
