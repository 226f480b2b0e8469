/*
 * Provider whose get and getInstance both ask the held AdEventSinkModule for a sink through
 * provideSink on every call. create is a static factory equivalent to the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder
implements Provider {
    public final AdEventSinkModule provider;

    public ProviderHolder(AdEventSinkModule module) {
        this.provider = module;
    }

    public static ProviderHolder create(AdEventSinkModule module) {
        return new ProviderHolder(module);
    }

    @Override
    public final Object get() {
        return this.getInstance();
    }

    public final AdEventSink getInstance() {
        return this.provider.provideSink();
    }
}
