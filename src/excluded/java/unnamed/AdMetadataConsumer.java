/*
 * Passes each input to the listener's d method after casting it, then returns that same object, so
 * a mapping chain carries on with an unchanged value.
 */
package unnamed;

public final class AdMetadataConsumer implements Mapper2 {
    public final com.google.android.gms.internal.ads.w5 adListener;

    public AdMetadataConsumer(com.google.android.gms.internal.ads.w5 listener) {
        this.adListener = listener;
    }

    @Override
    public final Object apply(Object input) {
        com.google.android.gms.internal.ads.n5 metadata = (com.google.android.gms.internal.ads.n5) input;
        this.adListener.d(metadata);
        return metadata;
    }
}
