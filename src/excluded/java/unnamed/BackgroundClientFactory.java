/*
 * Supplies a new BackgroundClient on each get() call, built from four injected providers. The app,
 * data and settings providers are handed on wrapped by Providers.wrap rather than resolved. Only
 * the executor provider is resolved on the spot and cast to ExecutorService. create is a static
 * shorthand for the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class BackgroundClientFactory implements ProviderContract {
    public final ValueProvider appProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider settingsProvider;

    public BackgroundClientFactory(ValueProvider appProvider, ValueProvider dataProvider, ValueProvider executorProvider, ValueProvider settingsProvider) {
        this.appProvider = appProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    public static BackgroundClientFactory create(ValueProvider appProvider, ValueProvider dataProvider, ValueProvider executorProvider, ValueProvider settingsProvider) {
        return new BackgroundClientFactory(appProvider, dataProvider, executorProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        ObjectProvider app = Providers.wrap(this.appProvider);
        ObjectProvider data = Providers.wrap(this.dataProvider);
        // The executor is the only dependency read eagerly, so each get() resolves it before the
        // client exists.
        ExecutorService executor = (ExecutorService) this.executorProvider.get();
        ObjectProvider settings = Providers.wrap(this.settingsProvider);
        return new BackgroundClient(app, data, executor, settings);
    }
}
