/*
 * Factory that assembles an AdServiceClient from a context, a ServiceConfig, version info and the
 * registry's default executor. Each get() call reads all three providers again and constructs a
 * new client.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ServiceFactory implements InstanceFactory {
    public final Provider4 contextProvider;
    public final Provider4 configProvider;
    public final Provider4 versionInfoProvider;

    public ServiceFactory(Provider4 contextProvider, Provider4 configProvider, Provider4 versionInfoProvider, Provider4 timestampProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    public static ServiceFactory create(Provider4 contextProvider, Provider4 configProvider, Provider4 versionInfoProvider, Provider4 timestampProvider) {
        return new ServiceFactory(contextProvider, configProvider, versionInfoProvider, timestampProvider);
    }

    @Override
    public final Object get() {
        // Two providers are cast to concrete types and read through getContext() and
        // getVersionInfo() instead of get(), so they must be a ContextProvider and a
        // VersionInfoProvider, or the cast throws ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        VersionInfoParcel parcel = ((VersionInfoProvider) this.versionInfoProvider).getVersionInfo();
        // The executor is looked up from ExecutorRegistry on each call instead of being injected.
        Scheduler3 executor = ExecutorRegistry.defaultExecutor();
        return new AdServiceClient(context, config, parcel, executor);
    }
}
