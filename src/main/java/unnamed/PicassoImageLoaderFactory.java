package unnamed;

import dagger.internal.Preconditions;

/**
 * The graph's factory of the app's image loader, in Dagger's generated form: the Picasso-backed
 * loader, which the app sets up with its context and HTTP client (ImageLoader.init) before use. (The
 * waiting unnamed/ImageLoaderFactory is another class under that name, a loader service over Coil.)
 */
public final class PicassoImageLoaderFactory {
  private PicassoImageLoaderFactory() {
  }

  public static ImageLoader provide(ImageUrlResolver urlResolver, ImageCropCalculator cropCalculator) {
    return Preconditions.checkNotNullFromProvides(new PicassoProvider());
  }
}
