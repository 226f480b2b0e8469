/*
 * Provider yielding a set of signal sources: a singleton AdInfoSignalSource built from the
 * source's current value and a registry scheduler when the AD_INFO_SIGNALS_ENABLED flag is on,
 * otherwise the empty set.
 */
package unnamed;

import javax.inject.Provider;
import java.util.Collections;
import java.util.Set;

public final class SetProvider implements Provider {

    public final SessionStore2 source;

    public SetProvider(final SessionStore2 source, final SessionStore2 source1) {
        this.source = source1;
    }

    public static SetProvider of(final SessionStore2 source, final SessionStore2 source1) {
        return new SetProvider(source, source1);
    }

    @Override
    public final Object get() {
        Scheduler3 scheduler = ProviderRegistry.getScheduler();
        // The stored source must be an AdInfoProvider at runtime or this cast throws
        // ClassCastException; the scheduler and ad info are fetched even when the flag is off.
        com.google.android.gms.internal.ads.c4 adInfo = ((AdInfoProvider) this.source).get();
        Set set = ((Boolean) ConfigProvider2.getInstance().getFlag(AdConfig.AD_INFO_SIGNALS_ENABLED))
                ? Collections.singleton(new AdInfoSignalSource(adInfo, scheduler)) : Collections.EMPTY_SET;

        ProvidesNullChecks.checkNonNullProvision(set);
        return set;
    }
}
