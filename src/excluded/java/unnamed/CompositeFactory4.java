/*
 * Factory that builds a new CompositeResult from four injected sources each time zzb is called.
 * The first and third sources are read through get(). The second and fourth are cast to
 * ClientContextFactory and OptionsFactory and asked for their values directly, so those arguments
 * must be of those types or the casts fail.
 */
package unnamed;

public final class CompositeFactory4 implements InstanceSource {
    public final SessionStore2 firstProvider;
    public final SessionStore2 secondProvider;
    public final SessionStore2 thirdProvider;
    public final SessionStore2 fourthProvider;

    public CompositeFactory4(
            SessionStore2 firstProvider,
            SessionStore2 secondProvider,
            SessionStore2 thirdProvider,
            SessionStore2 fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static CompositeFactory4 create(
            SessionStore2 firstProvider,
            SessionStore2 secondProvider,
            SessionStore2 thirdProvider,
            SessionStore2 fourthProvider) {
        return new CompositeFactory4(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public final Object zzb() {
        // Inputs are fetched again on every call, and nothing is cached between calls.
        Logger3 logger = (Logger3) this.firstProvider.get();
        ClientContext2 context = ((ClientContextFactory) this.secondProvider).getClientContext();
        Settings settings = (Settings) this.thirdProvider.get();
        Options options = ((OptionsFactory) this.fourthProvider).zzb();
        return new CompositeResult(logger, context, settings, options);
    }
}
