package unnamed;

import android.widget.ImageView;

/** Loads a best-seller book's cover into its image view through the app's image loader. */
public final class BookImageLoader {
  private final ImageLoader imageLoader;

  public BookImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  public void load(String imageUrl, ImageView target) {
    imageLoader.get().load(imageUrl).into(target);
  }
}
