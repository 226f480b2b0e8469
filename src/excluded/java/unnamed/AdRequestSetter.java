/*
 * Listener that, on zza, casts the received object to AdRequestReceiver and passes it the ad
 * request stored at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdRequestSetter implements AdEventListener {
    public final zzt adRequest;

    public AdRequestSetter(zzt adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void zza(Object obj) {
        ((AdRequestReceiver) obj).handleAdRequest(adRequest);
    }
}
