/*
 * Binder interface with callbacks for an ad request, an ad unit id and an error.
 */
package unnamed;

import android.os.IInterface;

public interface IAdCallback extends IInterface {
    void onAdRequest(final AdRequestInfo request);

    void onAdUnitId(final String adUnitId);

    void onError(final com.google.android.gms.ads.internal.client.zze error);
}
