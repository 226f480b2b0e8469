package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

/** A helper class that implements a consumer that provides a Client. */
public final class ClientConsumer implements ContextSetter {
    public final zzt client;

    public ClientConsumer(zzt zzt) {
        this.client = zzt;
    }

    /**
     * The argument must be a ClientCallback; anything else throws ClassCastException.
     */
    @Override
    public final void zza(Object obj) {
        ((ClientCallback) obj).onResult(this.client);
    }
}
