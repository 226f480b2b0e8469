/*
 * A Provider that, on each get(), reads SignalGenerationDependencies from the stored SessionStore2
 * and passes them to a newly constructed instance, so no result is cached between calls.
 */
package unnamed;

import javax.inject.Provider;

public final class SignalGenerationProvider implements Provider {

  public final SessionStore2 signalData;

  public SignalGenerationProvider(SessionStore2 signalData) {
    this.signalData = signalData;
  }

  public static SignalGenerationProvider of(SessionStore2 signalData) {
    return new SignalGenerationProvider(signalData);
  }

  @Override
  public final Object get() {
    SignalGenerationDependencies dependencies = (SignalGenerationDependencies) signalData.get();
    return new com.google.android.gms.ads.nonagon.signalgeneration.a(dependencies);
  }
}
