/*
 * Factory that builds a new RequestInfo on each create call. It combines the scheduler from
 * ProviderRegistry with the context, version info and session id read from three stored providers.
 */
package unnamed;

public final class RequestInfoFactory implements Factory {
    public final Provider4 contextProvider;
    public final Provider4 versionInfoProvider;
    public final Provider4 sessionIdProvider;

    public RequestInfoFactory(Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44) {
        this.contextProvider = provider42;
        this.versionInfoProvider = provider43;
        this.sessionIdProvider = provider44;
    }

    public static RequestInfoFactory newInstance(Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44) {
        return new RequestInfoFactory((Provider4)provider4, provider42, provider43, provider44);
    }

    @Override
    public final RequestInfo create() {
        // The providers are cast to ContextSource, ConfigSource and SessionIdSource and read
        // directly, not through get(). A provider that lacks the cast type throws
        // ClassCastException on each create.
        return new RequestInfo(ProviderRegistry.getScheduler(), ((ContextSource)this.contextProvider).getContext(), ((ConfigSource)this.versionInfoProvider).getVersionInfo(), ((SessionIdSource)this.sessionIdProvider).getSessionId());
    }
}
