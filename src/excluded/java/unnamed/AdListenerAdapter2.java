/*
 * Forwards each event to one zzt listener. onEvent casts the event to AdCallback and lets it
 * deliver itself to adListener, so an event of any other type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class AdListenerAdapter2 implements AdEventListener {
    public final zzt adListener;

    public AdListenerAdapter2(zzt adListener) {
        this.adListener = adListener;
    }

    @Override // unnamed.AdEventListener
    public final void onEvent(Object obj) {
        ((AdCallback) obj).deliver(this.adListener);
    }
}
