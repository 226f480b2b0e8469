package unnamed;

import android.util.DisplayMetrics;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the image crop calculator the graph binds (imageCropCalculatorProvider()),
 * over the display the images are shown on (imageConfig()).
 */
public final class ImageCropCalculatorFactory {
  private ImageCropCalculatorFactory() {
  }

  public static ImageCropCalculator provide(DisplayMetrics imageConfig) {
    return Preconditions.checkNotNullFromProvides(new ImageCropCalculatorImpl(imageConfig));
  }
}
