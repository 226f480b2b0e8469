/*
 * Event adapter that casts each event object to AdCallback and passes it the zzt stored at
 * construction; any other event type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdServiceCallback2 implements AdEventListener {
    public final zzt adService;

    public AdServiceCallback2(final zzt adService) {
        this.adService = adService;
    }

    @Override
    public final void onEvent(final Object o) {
        ((AdCallback) o).onClientEvent(this.adService);
    }
}
