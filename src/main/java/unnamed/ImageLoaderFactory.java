/*
 * Creates a coil3 AndroidRequestService from an ImageLoader, SystemCallbacks and Logger, returning
 * it as the RequestService interface.
 */
package unnamed;

import coil3.util.Logger;

public abstract class ImageLoaderFactory
{
  public static final coil3.request.RequestService createImageLoader(coil3.ImageLoader imageLoaderEngine, coil3.util.SystemCallbacks onComplete, Logger logger)
  {
    return ((coil3.request.RequestService)new coil3.request.AndroidRequestService(imageLoaderEngine, onComplete, logger));
  }
}
