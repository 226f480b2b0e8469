/*
 * Holds an error and, when dispatched to an AdListener, passes that error to its onAdError
 * callback.
 */
package unnamed;

public final class AdRequestListener2 implements AdEventListener {
    public final com.google.android.gms.ads.internal.client.zze error;

    public AdRequestListener2(com.google.android.gms.ads.internal.client.zze error) {
        this.error = error;
    }

    @Override
    public final void dispatch(Object obj) {
        ((AdListener) obj).onAdError(this.error);
    }
}
