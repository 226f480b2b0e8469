package com.google.ar.rendercore.rendering.common;

/**
 * An object that manages the loading of some asset. This interface serves as a callback for when a
 * loading is finished. A loader should call the appropiate callback function (onLoadFinished,
 * or onLoadCancelled) once it's completed or cancelled.
 */
public interface AssetHolder {
  /**
   * Each callback receives the task itself, not the asset it produced.
   */
  public void onLoadFinished(AssetLoadTask assetLoader);
  public void onLoadCancelled(AssetLoadTask assetLoader);
}
