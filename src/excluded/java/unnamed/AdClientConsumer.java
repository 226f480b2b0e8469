/*
 * Event callback that, when accepted, passes the held client parcel to the received
 * AdServiceCallback's setAdSize. The argument must be an AdServiceCallback.
 */
package unnamed;

public final class AdClientConsumer implements AdEventListener {
    public final com.google.android.gms.ads.internal.client.zze clientParcel;

    public AdClientConsumer(com.google.android.gms.ads.internal.client.zze clientParcel) {
        this.clientParcel = clientParcel;
    }

    @Override
    public final void accept(Object obj) {
        ((AdServiceCallback) obj).setAdSize(this.clientParcel);
    }
}
