/*
 * Collects a context, an ad unit id and a zzr size through chained setters, then builds an
 * AdRequestSupplier over the module from those three values. Each setter returns this, so calls
 * can be chained in any order. build passes all three to ProvidesNullChecks before it constructs
 * the supplier.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdRequestBuilder2 implements AdRequestBuilderBase {

    public final AdsComponent module;
    public Context context;
    public String adUnitId;
    public zzr adSize;

    public AdRequestBuilder2(final AdsComponent module, final byte[] array) {
        this.module = module;
    }

    @Override
    public final AdRequestBuilderBase setAdUnitId(final String s) {
        // getClass throws NullPointerException on a null argument, so a null id fails here rather
        // than later in build.
        s.getClass();
        this.adUnitId = s;
        return this;
    }

    @Override
    public final AdRequestBuilderBase setAdSize(final zzr adSize) {
        adSize.getClass();
        this.adSize = adSize;
        return this;
    }

    @Override
    public final AdRequestBuilderBase setContext(final Context context) {
        context.getClass();
        this.context = context;
        return this;
    }

    @Override
    public final AdBuilt build() {
        ProvidesNullChecks.checkNotNullDependency(this.context, Context.class);
        ProvidesNullChecks.checkNotNullDependency(this.adUnitId, String.class);
        ProvidesNullChecks.checkNotNullDependency(this.adSize, zzr.class);
        return new AdRequestSupplier(this.module, this.context, this.adUnitId, this.adSize);
    }
}
