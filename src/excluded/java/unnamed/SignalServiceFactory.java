/*
 * Builds a SignalService from nine providers that are held from construction onward. Each get call
 * reads one value from every provider in a fixed order and passes the values by position to the
 * SignalService constructor, so the argument order of create, the constructor and get must stay
 * aligned. Field names do not always match what is read: typeProvider yields the ServiceConfig,
 * statusProvider the SignalCallback, clientProvider the config snapshot and configProvider the
 * SignalContext.
 */
package unnamed;

import android.content.Context;

public final class SignalServiceFactory implements InstanceFactory {
    public final Provider4 contextProvider;
    public final Provider4 idProvider;
    public final Provider4 nameProvider;
    public final Provider4 typeProvider;
    public final Provider4 statusProvider;
    public final Provider4 clientProvider;
    public final Provider4 configProvider;
    public final Provider4 timeoutProvider;
    public final Provider4 intervalProvider;

    public SignalServiceFactory(
            Provider4 context,
            Provider4 id,
            Provider4 name,
            Provider4 type,
            Provider4 status,
            Provider4 client,
            Provider4 config,
            Provider4 timeout,
            Provider4 interval
    ) {
        this.contextProvider = context;
        this.idProvider = id;
        this.nameProvider = name;
        this.typeProvider = type;
        this.statusProvider = status;
        this.clientProvider = client;
        this.configProvider = config;
        this.timeoutProvider = timeout;
        this.intervalProvider = interval;
    }

    public static SignalServiceFactory create(
            Provider4 context,
            Provider4 id,
            Provider4 name,
            Provider4 type,
            Provider4 status,
            Provider4 client,
            Provider4 config,
            Provider4 timeout,
            Provider4 interval
    ) {
        return new SignalServiceFactory(
                context, id, name, type, status, client, config, timeout, interval
        );
    }

    @Override
    public final Object get() {
        // Four providers are cast to narrower types and read through their own methods instead of
        // get, so a provider of another type fails with ClassCastException.
        Context context = ((ContextProvider) contextProvider).getContext();
        String id = ((IdProvider) idProvider).get();
        String name = (String) nameProvider.get();
        ServiceConfig serviceConfig = (ServiceConfig) typeProvider.get();
        SignalCallback signalCallback = (SignalCallback) statusProvider.get();
        Config2 config2 = ((SnapshotSupplier) clientProvider).getSnapshot();
        SignalContext signalContext = (SignalContext) configProvider.get();
        TimeoutConfig timeoutConfig = (TimeoutConfig) timeoutProvider.get();
        // Unboxing the Long throws NullPointerException if the interval provider returns null.
        long interval = (Long) intervalProvider.get();

        return new SignalService(
                context, id, name, serviceConfig, signalCallback, config2, signalContext, timeoutConfig, interval
        );
    }
}
