/*
 * Builds an ad component for the request info through the media ad module singleton, then runs it
 * through a provider-return null check.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.ad.AdComponent;

public abstract class AdProvider implements Factory {

    public static AdComponent resolveAd(final AdRequestInfo adIdSupplier) {
        final AdComponent provideAd = (AdComponent) NullChecks2.checkProvidesReturn(MediaAdModule.INSTANCE.createAd(adIdSupplier));

        return provideAd;
    }

}
