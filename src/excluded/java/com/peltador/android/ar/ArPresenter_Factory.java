package com.peltador.android.ar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Optional;
import com.peltador.android.ar.loading.OBJSceneLoader;

import io.reactivex.subjects.a;

import unnamed.EventReporter;
import dagger.internal.Factory;
import unnamed.Lazy;
import unnamed.Providers;
import javax.inject.Provider;

/**
 * Each get() builds a new ArPresenter. Five dependencies are resolved from their providers at that
 * moment, so a provider that returns fresh objects gives each presenter its own.
 */
public final class ArPresenter_Factory implements Factory<ArPresenter> {
  private final Provider<String> appVersionProvider;

  private final Provider<a<Boolean>> systemMemoryProvider;

  private final Provider<Optional<AppCompatActivity>> appCompatActivityProvider;

  private final Provider<ArProcessor> arProcessorProvider;

  private final Provider<OBJSceneLoader> sceneLoaderProvider;

  private final Provider<EventReporter> eventReporterProvider;

  public ArPresenter_Factory(
      Provider<String> appVersionProvider,
      Provider<a<Boolean>> systemMemoryProvider,
      Provider<Optional<AppCompatActivity>> appCompatActivityProvider,
      Provider<ArProcessor> arProcessorProvider,
      Provider<OBJSceneLoader> sceneLoaderProvider,
      Provider<EventReporter> eventReporterProvider) {
    this.appVersionProvider = appVersionProvider;
    this.systemMemoryProvider = systemMemoryProvider;
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.arProcessorProvider = arProcessorProvider;
    this.sceneLoaderProvider = sceneLoaderProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public ArPresenter get() {
    // The scene loader provider is not called here. It goes to Providers.lazy to form the Lazy
    // argument, so building the presenter does not itself call sceneLoaderProvider.get().
    return newInstance(
        appVersionProvider.get(),
        systemMemoryProvider.get(),
        appCompatActivityProvider.get(),
        arProcessorProvider.get(),
        Providers.lazy(sceneLoaderProvider),
        eventReporterProvider.get());
  }

  /**
   * create only stores the providers and resolves nothing until get().
   */
  public static ArPresenter_Factory create(
      Provider<String> appVersionProvider,
      Provider<a<Boolean>> systemMemoryProvider,
      Provider<Optional<AppCompatActivity>> appCompatActivityProvider,
      Provider<ArProcessor> arProcessorProvider,
      Provider<OBJSceneLoader> sceneLoaderProvider,
      Provider<EventReporter> eventReporterProvider) {
    return new ArPresenter_Factory(
        appVersionProvider,
        systemMemoryProvider,
        appCompatActivityProvider,
        arProcessorProvider,
        sceneLoaderProvider,
        eventReporterProvider);
  }

  /** Proxies {@link ArPresenter#ArPresenter(String, a, Optional, ArProcessor, Lazy, EventReporter)}. */
  public static ArPresenter newInstance(
      String appVersion,
      a<Boolean> systemMemory,
      Optional<AppCompatActivity> appCompatActivity,
      ArProcessor arProcessor,
      Lazy<OBJSceneLoader> sceneLoader,
      EventReporter eventReporter) {
    // Arguments must stay in the ArPresenter constructor's order.
    return new ArPresenter(appVersion, systemMemory, appCompatActivity, arProcessor, sceneLoader, eventReporter);
  }
}
