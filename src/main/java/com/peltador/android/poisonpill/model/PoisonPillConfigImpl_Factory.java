/*
 * Dagger factory for PoisonPillConfigImpl. create stores three untyped providers. Each get reads
 * the JSON SharedFlow, the Moshi adapter and the app Version from them, then builds a new config
 * through newInstance in that order.
 */
package com.peltador.android.poisonpill.model;

import com.squareup.moshi.JsonAdapter;

import kotlinx.coroutines.flow.SharedFlow;

import dagger.internal.Factory;
import unnamed.Version;
import javax.inject.Provider;

public final class PoisonPillConfigImpl_Factory implements Factory {
  private final Provider poisonPillJSONSharedFlowProvider;

  private final Provider adapterProvider;

  private final Provider appVersionProvider;

  private PoisonPillConfigImpl_Factory(
      Provider poisonPillJSONSharedFlowProvider,
      Provider adapterProvider,
      Provider appVersionProvider) {
    this.poisonPillJSONSharedFlowProvider = poisonPillJSONSharedFlowProvider;
    this.adapterProvider = adapterProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public PoisonPillConfigImpl get() {
    // The raw casts check only the outer types. A flow not of String, or an adapter not for
    // PoisonPillRoot, passes here and fails later where its elements are used.
    return newInstance(
        (SharedFlow) poisonPillJSONSharedFlowProvider.get(), (JsonAdapter) adapterProvider.get(),
        (Version) appVersionProvider.get());
  }

  public static PoisonPillConfigImpl_Factory create(
      Provider poisonPillJSONSharedFlowProvider,
      Provider adapterProvider,
      Provider appVersionProvider) {
    return new PoisonPillConfigImpl_Factory(
        poisonPillJSONSharedFlowProvider, adapterProvider, appVersionProvider);
  }

  public static PoisonPillConfigImpl newInstance(
      SharedFlow<String> poisonPillJSONSharedFlow,
      JsonAdapter<PoisonPillRoot> adapter,
      Version appVersion) {
    return new PoisonPillConfigImpl(poisonPillJSONSharedFlow, adapter, appVersion);
  }
}
