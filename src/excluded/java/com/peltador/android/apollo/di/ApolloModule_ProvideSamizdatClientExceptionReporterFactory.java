/*
 * Dagger factory for the SamizdatExceptionReporter that ApolloModule provides with no inputs. get
 * delegates to the static method, which throws NullPointerException if the module returns null.
 */
package com.peltador.android.apollo.di;

import com.peltador.android.apollo.exception.SamizdatExceptionReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApolloModule_ProvideSamizdatClientExceptionReporterFactory implements Factory<SamizdatExceptionReporter> {
  private final ApolloModule module;

  public ApolloModule_ProvideSamizdatClientExceptionReporterFactory(ApolloModule module) {
    this.module = module;
  }

  @Override
  public SamizdatExceptionReporter get() {
    // Each call asks the module again; any reuse comes from the provider wrapping this factory.
    return provideSamizdatClientExceptionReporter(module);
  }

  public static ApolloModule_ProvideSamizdatClientExceptionReporterFactory create(
      ApolloModule module) {
    return new ApolloModule_ProvideSamizdatClientExceptionReporterFactory(module);
  }

  public static SamizdatExceptionReporter provideSamizdatClientExceptionReporter(
      ApolloModule instance) {
    return Preconditions.checkNotNull(instance.provideSamizdatClientExceptionReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
