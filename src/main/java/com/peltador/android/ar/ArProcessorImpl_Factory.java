/*
 * Creates ArProcessorImpl from a Gson and a PublishSubject of ArCommandSet, fetching both from
 * their providers each time get runs. create and the constructor only keep the providers.
 * newInstance takes ready values.
 */
package com.peltador.android.ar;

import com.google.gson.Gson;
import com.peltador.android.ar.data.ArCommandSet;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArProcessorImpl_Factory implements Factory<ArProcessorImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PublishSubject<ArCommandSet>> subjectProvider;

  public ArProcessorImpl_Factory(
      Provider<Gson> gsonProvider, Provider<PublishSubject<ArCommandSet>> subjectProvider) {
    this.gsonProvider = gsonProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public ArProcessorImpl get() {
    // Each processor gets whatever the subject provider returns at that moment. Processors share a
    // command stream only if that provider hands out the same subject.
    return newInstance(gsonProvider.get(), subjectProvider.get());
  }

  public static ArProcessorImpl_Factory create(
      Provider<Gson> gsonProvider, Provider<PublishSubject<ArCommandSet>> subjectProvider) {
    return new ArProcessorImpl_Factory(gsonProvider, subjectProvider);
  }

  /** Proxies {@link ArProcessorImpl#ArProcessorImpl(Gson, PublishSubject)}. */
  public static ArProcessorImpl newInstance(
      Gson gson, PublishSubject<ArCommandSet> subject) {
    return new ArProcessorImpl(gson, subject);
  }
}
