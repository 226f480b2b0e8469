/*
 * Signal provider with ID 58 whose createSignal wraps a SignalTask built from the source config's
 * options in a future made by FutureCreator.
 */
package unnamed;

public final class ProviderFactory2 implements SignalProvider {
    public final Config2 source;

    public ProviderFactory2(Config2 config2) {
        this.source = config2;
    }

    @Override
    public final ListenableFuture createSignal() {
        Config2 config2 = this.source;
        return FutureCreator.create(new SignalTask(config2.options));
    }

    @Override
    public final int getSignalId() {
        return 58;
    }
}
