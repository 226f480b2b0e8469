package unnamed;

import coil3.util.Logger;

public abstract class ImageLoaderFactory
{
  /**
   * Creates a new LoaderServiceImpl on every call; nothing is cached.
   */
  public static final LoaderService createImageLoader(coil3.e imageLoaderEngine, OnCompleteCallback onComplete, Logger logger)
  {
    return ((LoaderService)new LoaderServiceImpl(imageLoaderEngine, onComplete, logger));
  }
}
