/*
 * A callback that passes its stored error options to each AdErrorListener it receives. A value of
 * any other type fails the cast.
 */
package unnamed;

public final class ApplyOptions implements ValueCallback3 {
    public final com.google.android.gms.ads.internal.client.zze options;

    public ApplyOptions(com.google.android.gms.ads.internal.client.zze options) {
        this.options = options;
    }

    @Override
    public final void accept(Object value) {
        ((AdErrorListener) value).onAdError(this.options);
    }
}
