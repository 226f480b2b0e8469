/*
 * Signal provider that takes the owner's ad context on each provideSignals call. It passes that
 * context's context and config sources, the stored signalsFactory and the executor from
 * ExecutorHolder to SignalBuilder.build.
 */
package unnamed;

public final class SignalProvider2 implements SignalProvider {
  public final AdModuleFactory owner;
  public final RemoteCallback signalsFactory;

  public SignalProvider2(AdModuleFactory owner, ContextProvider contextProvider, RemoteCallback signalsFactory) {
    this.owner = owner;
    this.signalsFactory = signalsFactory;
  }

  @Override
  public final SignalResult provideSignals() {
    AdContext adContext = this.owner.getAdContext();
    return SignalBuilder.build(ContextSources.forContext(this.owner.getAdContext()), ConfigSource.forContext(adContext), signalsFactory, ExecutorHolder.executor());
  }
}
