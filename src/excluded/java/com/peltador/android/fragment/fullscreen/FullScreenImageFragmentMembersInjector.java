/*
 * Sets the three dependency fields of a FullScreenImageFragment for Dagger. injectMembers resolves
 * the image crop mapper and tools controller providers and writes their values. The sharing
 * manager field receives its provider unresolved, so the fragment fetches that object later.
 * create and the constructor build the same kind of injector, and each static inject method writes
 * one field.
 */
package com.peltador.android.fragment.fullscreen;

import com.peltador.android.media.video.FullscreenToolsController;
import unnamed.SharingManager;

import unnamed.ImageCropMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FullScreenImageFragmentMembersInjector implements MembersInjector<FullScreenImageFragment> {
  private final Provider<ImageCropMapper> imageCropperProvider;
  private final Provider<SharingManager> sharingManagerProvider;
  private final Provider<FullscreenToolsController> toolsControllerProvider;

  public FullScreenImageFragmentMembersInjector(Provider<ImageCropMapper> imageCropperProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<FullscreenToolsController> toolsControllerProvider) {
    this.imageCropperProvider = imageCropperProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.toolsControllerProvider = toolsControllerProvider;
  }

  @Override
  public void injectMembers(FullScreenImageFragment instance) {
    injectImageCropper(instance, imageCropperProvider.get());
    // Passes the provider itself, so no SharingManager is created during injection, only when the
    // fragment calls get.
    injectSharingManager(instance, sharingManagerProvider);
    injectToolsController(instance, toolsControllerProvider.get());
  }

  public static MembersInjector<FullScreenImageFragment> create(Provider<ImageCropMapper> imageCropperProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<FullscreenToolsController> toolsControllerProvider) {
    return new FullScreenImageFragmentMembersInjector(imageCropperProvider, sharingManagerProvider, toolsControllerProvider);
  }

  public static void injectImageCropper(FullScreenImageFragment instance,
      ImageCropMapper imageCropper) {
    instance.imageCropper = imageCropper;
  }

  /**
   * The field stores a Provider, so each later get may return a new or the same SharingManager,
   * depending on its binding.
   */
  public static void injectSharingManager(FullScreenImageFragment instance,
      Provider<SharingManager> sharingManager) {
    instance.sharingManager = sharingManager;
  }

  public static void injectToolsController(FullScreenImageFragment instance,
      FullscreenToolsController toolsController) {
    instance.toolsController = toolsController;
  }
}
