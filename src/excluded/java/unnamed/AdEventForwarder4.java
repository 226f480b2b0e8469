/*
 * Carries one zze event and passes it to onAdClicked on whatever listener it is given, which must
 * be an AdEventListener2.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdEventForwarder4 implements AdEventForwarder {
    public final zze event;

    public AdEventForwarder4(final zze event) {
        this.event = event;
    }

    @Override
    public final void accept(final Object o) {
        ((AdEventListener2) o).onAdClicked(this.event);
    }
}
