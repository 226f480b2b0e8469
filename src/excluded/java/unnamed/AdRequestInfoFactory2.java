/*
 * Gathers the inputs for one AdRequestContext from injected providers and builds a context each
 * time get() is called. The constructor stores twelve of its thirteen providers in fixed
 * positional order, and create forwards its arguments unchanged, so callers must pass them in that
 * same order. get() reads every stored provider plus a static list source, then passes all
 * thirteen values to the AdRequestContext constructor. Several providers are cast to concrete
 * types and called through their own methods rather than get(), so wiring a provider of another
 * type fails with ClassCastException on the first get().
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

public final class AdRequestInfoFactory2 implements DependencyFactory {
    public final Provider4 settingsProvider;

    public final Provider4 versionInfoProvider;

    public final Provider4 applicationInfoProvider;

    public final Provider4 adRequestProvider;

    public final Provider4 packageInfoProvider;

    public final Provider4 timeProvider;

    public final Provider4 deviceInfoProvider;

    public final Provider4 stringProvider;

    public final Provider4 configProvider;

    public final Provider4 sessionProvider;

    public final Provider4 eventProvider;

    public final Provider4 intProvider;

    // the fifth provider is accepted but not used
    public AdRequestInfoFactory2(Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44, Provider4 provider45, Provider4 provider46, Provider4 provider47, Provider4 provider48, Provider4 provider49, Provider4 provider410, Provider4 provider411, Provider4 provider412, Provider4 provider413) {
        this.settingsProvider = provider4;
        this.versionInfoProvider = provider42;
        this.applicationInfoProvider = provider43;
        this.adRequestProvider = provider44;
        this.packageInfoProvider = provider46;
        this.timeProvider = provider47;
        this.deviceInfoProvider = provider48;
        this.stringProvider = provider49;
        this.configProvider = provider410;
        this.sessionProvider = provider411;
        this.eventProvider = provider412;
        this.intProvider = provider413;
    }

    /**
     * Static entry point that forwards the same thirteen arguments, in the same order, to the
     * constructor.
     */
    public static AdRequestInfoFactory2 create(Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44, Provider4 provider45, Provider4 provider46, Provider4 provider47, Provider4 provider48, Provider4 provider49, Provider4 provider410, Provider4 provider411, Provider4 provider412, Provider4 provider413) {
        return new AdRequestInfoFactory2(provider4, provider42, provider43, provider44, provider45, provider46, provider47, provider48, provider49, provider410, provider411, provider412, provider413);
    }

    @Override
    public final AdRequestContext get() {
        ScheduledTaskTimer scheduledTaskTimer = (ScheduledTaskTimer) this.settingsProvider.get();
        VersionInfoParcel versionInfo = ((ConfigSource) this.versionInfoProvider).versionInfo();
        ApplicationInfo applicationInfo = (ApplicationInfo) this.applicationInfoProvider.get();
        String packageName = ((PackageNameProvider) this.adRequestProvider).get();
        // Not taken from any field: the list comes from StaticListProvider.provide() on every
        // call.
        List list = (List) StaticListProvider.provide();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        // Unlike the other providers, timeProvider is not read here; it is wrapped by
        // LazyProviders.lazy and the wrapper goes into the context.
        ObjectProvider lazyProvider = LazyProviders.lazy(timeProvider);
        SignalStorage signalStorage = ((SignalStorageProvider) deviceInfoProvider).get();
        String s = (String) stringProvider.get();
        RequestSettings requestSettings = ((RequestSettingsProvider) configProvider).get();
        Config2 config2 = ((SnapshotSupplier) sessionProvider).getSnapshot();
        UnmodifiableSet set = (UnmodifiableSet) eventProvider.get();
        // Auto-unboxing: if the provider yields null, this line throws NullPointerException.
        int intValue = (Integer) intProvider.get();

        // Argument order must match the AdRequestContext constructor; packageName and s are both
        // String, so swapping them would still compile.
        return new AdRequestContext(scheduledTaskTimer, versionInfo, applicationInfo, packageName, list, packageInfo, lazyProvider, signalStorage, s, requestSettings, config2, set, intValue);
    }
}
