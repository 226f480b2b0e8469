/*
 * Factory that builds a new RenderSignalCallback on each get(), taking its four arguments from the
 * four Provider4 fields at that moment, in field order. Each value is cast to the type the
 * constructor expects, so a provider returning another type fails with ClassCastException. create
 * is a static equivalent of the constructor.
 */
package unnamed;

public final class SignalGenerationProvider2 implements SignalProvider {
    public final Provider4 contextProvider;
    public final Provider4 configProvider;
    public final Provider4 stringProvider;
    public final Provider4 intProvider;

    public SignalGenerationProvider2(Provider4 contextProvider, Provider4 configProvider, Provider4 stringProvider, Provider4 intProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stringProvider = stringProvider;
        this.intProvider = intProvider;
    }

    public static SignalGenerationProvider2 create(Provider4 contextProvider, Provider4 configProvider, Provider4 stringProvider, Provider4 intProvider) {
        return new SignalGenerationProvider2(contextProvider, configProvider, stringProvider, intProvider);
    }

    @Override
    public final Object get() {
        return new RenderSignalCallback(
            (SignalContext)contextProvider.get(),
            (com.google.android.gms.ads.nonagon.signalgeneration.a)configProvider.get(),
            (String)stringProvider.get(),
            (Integer)intProvider.get()
        );
    }
}
