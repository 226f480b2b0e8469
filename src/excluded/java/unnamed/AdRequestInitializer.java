/*
 * Initializer that prepares the AdRequest kept in an AdRequestHolder: initialize applies the
 * non-personalized opt-in and starts the request with the context, turning zzfjr into zzdmb with
 * the same cause; getSignals returns the constructor's AdItem.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdmb;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.Objects;

public final class AdRequestInitializer implements Initializer {
    public final AdRequestHolder adConfig;
    public final AdItem adSignals;

    public AdRequestInitializer(AdRequestFactory factory, AdRequestHolder holder, AdItem signals) {
        this.adConfig = holder;
        this.adSignals = signals;
        // The factory is only null-checked and not kept; a null factory makes construction throw
        // NullPointerException.
        Objects.requireNonNull(factory);
    }

    @Override
    public final void initialize(boolean nonPersonalizedAdsOptIn, Context context, AdRequestOptions options) throws zzdmb {
        try {
            AdRequest request = (AdRequest) this.adConfig.value;
            request.setNonPersonalized(nonPersonalizedAdsOptIn);
            request.start(context);
        } catch (zzfjr e) {
            throw new zzdmb(e.getCause());
        }
    }

    @Override
    public final AdItem getSignals() {
        return this.adSignals;
    }
}
