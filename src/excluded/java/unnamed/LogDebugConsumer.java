/*
 * Consumer that takes an AdLogger and logs a debug entry built from the payload and details held
 * by its provider.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;
import javax.inject.Provider;

public final class LogDebugConsumer implements ContextSetter {

    public final Provider provider;

    public LogDebugConsumer(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object obj) {
        ((AdLogger) obj).logDebug((zzfno) provider.getPayload(), provider.getDetails());
    }
}
