/*
 * Builds the Moshi JSON adapter for Pill for dependency injection: get() takes a Moshi from its
 * provider and passes it to the module's provideAdapter.
 */
package com.peltador.android.poisonpill.di;

import com.peltador.android.poisonpill.model.Pill;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoisonPillAdapterFactory implements Factory<JsonAdapter<Pill>> {
  private final Provider<Moshi> moshiProvider;

  public PoisonPillAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Pill> get() {
    return provideAdapter(moshiProvider.get());
  }

  public static JsonAdapter<Pill> provideAdapter(Moshi moshi) {
    // The static form lets a caller supply Moshi directly. A null adapter from the module throws
    // an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideAdapter(moshi));
  }
}
