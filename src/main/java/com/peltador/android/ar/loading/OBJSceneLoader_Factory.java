/*
 * Builds OBJSceneLoader from an Optional AppCompatActivity and a SceneFileDownloadService. get
 * fetches both from their providers on every call and passes them through newInstance to the
 * constructor. The Optional is passed as it is, so an absent activity reaches the loader
 * unchanged, and handling that case is up to the loader.
 */
package com.peltador.android.ar.loading;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OBJSceneLoader_Factory implements Factory<OBJSceneLoader> {
  private final Provider<Optional<AppCompatActivity>> appCompatActivityProvider;

  private final Provider<SceneFileDownloadService> downloadServiceProvider;

  /**
   * Only stores the providers, so creating the factory builds neither the activity wrapper nor the
   * download service.
   */
  public OBJSceneLoader_Factory(
      Provider<Optional<AppCompatActivity>> appCompatActivityProvider,
      Provider<SceneFileDownloadService> downloadServiceProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public OBJSceneLoader get() {
    return newInstance(appCompatActivityProvider.get(), downloadServiceProvider.get());
  }

  public static OBJSceneLoader_Factory create(
      Provider<Optional<AppCompatActivity>> appCompatActivityProvider,
      Provider<SceneFileDownloadService> downloadServiceProvider) {
    return new OBJSceneLoader_Factory(appCompatActivityProvider, downloadServiceProvider);
  }

  /** Proxies {@link OBJSceneLoader#OBJSceneLoader(Optional, SceneFileDownloadService)}. */
  public static OBJSceneLoader newInstance(
      Optional<AppCompatActivity> appCompatActivity,
      SceneFileDownloadService downloadService) {
    return new OBJSceneLoader(appCompatActivity, downloadService);
  }
}
