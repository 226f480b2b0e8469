package com.peltador.android.media.vrvideo;

import com.peltador.android.assetretriever.AssetRetriever;

/**
 * The generated injector of FullScreenVrActivity: the activity component's inject method (the
 * activity casts its component to this type) and the setters of its members.
 */
public interface FullScreenVrActivity_GeneratedInjector {
  void injectFullScreenVrActivity(FullScreenVrActivity activity);

  static void injectAssetRetriever(FullScreenVrActivity instance, AssetRetriever assetRetriever) {
    instance.assetRetriever = assetRetriever;
  }

  static void injectVrPresenter(FullScreenVrActivity instance, VrPresenter vrPresenter) {
    instance.vrPresenter = vrPresenter;
  }
}
