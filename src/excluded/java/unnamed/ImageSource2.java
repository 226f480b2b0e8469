package unnamed;

/**
 * Pairs an Image2 with an ImageRequest through two getters.
 */
public interface ImageSource2 {
  Image2 getImage();

  ImageRequest getLoader();
}
