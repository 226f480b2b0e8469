/*
 * Supplies AbraLocalSource instances built around an AbraAllocator. get() takes an allocator from
 * the provider on every call and passes it to newInstance, so each call yields a new source.
 * create() wraps a provider in a factory.
 */
package com.peltador.android.abra.sources;

import com.peltador.android.abra.allocator.AbraAllocator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AbraLocalSource_Factory implements Factory<AbraLocalSource> {
  private final Provider<AbraAllocator> abraAllocatorProvider;

  public AbraLocalSource_Factory(Provider<AbraAllocator> abraAllocatorProvider) {
    this.abraAllocatorProvider = abraAllocatorProvider;
  }

  @Override
  public AbraLocalSource get() {
    return newInstance(abraAllocatorProvider.get());
  }

  public static AbraLocalSource_Factory create(
      Provider<AbraAllocator> abraAllocatorProvider) {
    return new AbraLocalSource_Factory(abraAllocatorProvider);
  }

  public static AbraLocalSource newInstance(AbraAllocator abraAllocator) {
    return new AbraLocalSource(abraAllocator);
  }
}
