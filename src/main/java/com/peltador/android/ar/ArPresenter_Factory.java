/*
 * Builds ArPresenter instances from six providers. The constructor and create only store the
 * providers, so making the factory creates no dependency. get resolves the app version, memory
 * subject, optional activity, processor and event reporter at once. The scene loader is handed
 * over as a Lazy, so no OBJSceneLoader exists until the presenter first asks for it. newInstance
 * is the plain constructor call that get ends in, and it can be used directly with ready-made
 * values.
 */
package com.peltador.android.ar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Optional;
import com.peltador.android.ar.loading.OBJSceneLoader;

import io.reactivex.subjects.BehaviorSubject;

import com.peltador.android.analytics.event.ar.ArEventReporter;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ArPresenter_Factory implements Factory<ArPresenter> {
  private final Provider<String> appVersionProvider;

  private final Provider<BehaviorSubject<Boolean>> systemMemoryProvider;

  private final Provider<Optional<AppCompatActivity>> appCompatActivityProvider;

  private final Provider<ArProcessor> arProcessorProvider;

  private final Provider<OBJSceneLoader> sceneLoaderProvider;

  private final Provider<ArEventReporter> eventReporterProvider;

  public ArPresenter_Factory(
      Provider<String> appVersionProvider,
      Provider<BehaviorSubject<Boolean>> systemMemoryProvider,
      Provider<Optional<AppCompatActivity>> appCompatActivityProvider,
      Provider<ArProcessor> arProcessorProvider,
      Provider<OBJSceneLoader> sceneLoaderProvider,
      Provider<ArEventReporter> eventReporterProvider) {
    this.appVersionProvider = appVersionProvider;
    this.systemMemoryProvider = systemMemoryProvider;
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.arProcessorProvider = arProcessorProvider;
    this.sceneLoaderProvider = sceneLoaderProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public ArPresenter get() {
    // Every get call queries the eager providers again, so two presenters share a dependency only
    // if its binding is scoped. DoubleCheck.lazy wraps the loader provider in a new Lazy for each
    // presenter. That Lazy calls the provider on its first get and returns the same loader
    // afterwards, so one presenter always sees a single loader even when the binding is unscoped.
    return newInstance(
        appVersionProvider.get(),
        systemMemoryProvider.get(),
        appCompatActivityProvider.get(),
        arProcessorProvider.get(),
        DoubleCheck.lazy(sceneLoaderProvider),
        eventReporterProvider.get());
  }

  public static ArPresenter_Factory create(
      Provider<String> appVersionProvider,
      Provider<BehaviorSubject<Boolean>> systemMemoryProvider,
      Provider<Optional<AppCompatActivity>> appCompatActivityProvider,
      Provider<ArProcessor> arProcessorProvider,
      Provider<OBJSceneLoader> sceneLoaderProvider,
      Provider<ArEventReporter> eventReporterProvider) {
    return new ArPresenter_Factory(
        appVersionProvider,
        systemMemoryProvider,
        appCompatActivityProvider,
        arProcessorProvider,
        sceneLoaderProvider,
        eventReporterProvider);
  }

  /** Proxies {@link ArPresenter#ArPresenter(String, a, Optional, ArProcessor, Lazy, ArEventReporter)}. */
  public static ArPresenter newInstance(
      String appVersion,
      BehaviorSubject<Boolean> systemMemory,
      Optional<AppCompatActivity> appCompatActivity,
      ArProcessor arProcessor,
      Lazy<OBJSceneLoader> sceneLoader,
      ArEventReporter eventReporter) {
    return new ArPresenter(appVersion, systemMemory, appCompatActivity, arProcessor, sceneLoader, eventReporter);
  }
}
