/*
 * Encodes a drawable resource by taking its bitmap and wrapping it in a BitmapResource built with
 * the pool. Both the encode strategy and the actual write are delegated to the wrapped encoder.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * Encodes a {@link BitmapDrawable} resource by handing its bitmap to the wrapped encoder.
 */
public class BitmapDrawableEncoder implements ImageEncoder {
  public final BitmapPool bitmapPool;
  public final ImageEncoder encoder;

  public BitmapDrawableEncoder(BitmapPool bitmapPool, ImageEncoder encoder) {
    this.bitmapPool = bitmapPool;
    this.encoder = encoder;
  }

  @Override
  public EncodeStrategy getEncodeStrategy(Options options) {
    return encoder.getEncodeStrategy(options);
  }

  @Override
  public boolean encode(Object data, File file, Options options) {
    // The untyped entry point casts to Resource, so any other data type throws ClassCastException.
    return encode((Resource) data, file, options);
  }

  public boolean encode(Resource drawable, File file, Options options) {
    return encoder.encode(
        new BitmapResource(((BitmapDrawable) drawable.get()).getBitmap(), bitmapPool), file, options);
  }
}
