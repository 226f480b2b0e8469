/*
 * Static helpers that load an image from a URL into an AspectRatioImageView through the shared
 * image loader, with a placeholder and a target size reduced by device type.
 */
package unnamed;

import com.peltador.android.designsystem.uiview.AspectRatioImageView;

public abstract class ImageLoaderUtil {

    // Loads the image scaled to 60% of the given size on tablets and 80% otherwise
    public static void loadImage(
            AspectRatioImageView view, int height, int width, ImageLoadListener listener, String url) {
        final float scaleFactor = TabletChecker.isTablet(view.getContext()) ? 0.6f : 0.8f;
        // Example: width 1000 and height 500 give 600 by 300 on a tablet and 800 by 400 otherwise;
        // the int casts drop any fraction.
        int adjustedWidth = (int) (width * scaleFactor);
        int adjustedHeight = (int) (height * scaleFactor);
        ImageLoaders.get()
                .load(url)
                .prepare()
                .placeholder(DrawableLoader.load(view.getContext(), DrawableIds.image_placeholder))
                .resize(adjustedWidth, adjustedHeight)
                .finish()
                .into(view, listener);
    }

    // Derives the height from the view width and the original aspect ratio, then loads the image
    public static void loadImageScaled(
            AspectRatioImageView view,
            ImageLoadListener listener,
            int originalWidth,
            int originalHeight,
            String url) {
        int width = view.getWidth();
        // Division is done in double so a ratio below one survives; the view's current width is
        // used, so a view not yet laid out gives width 0 and height 0.
        double ratio = (double) originalHeight / (double) originalWidth;
        int height = (int) (width * ratio);
        loadImage(view, height, width, listener, url);
    }

    public static void setAspectRatioIfNeeded(
            AspectRatioImageView aspectRatioImageView, int height, int width) {
        if (aspectRatioImageView.getAspectRatioOption() == 0
                || aspectRatioImageView.getAspectRatioOption() == -1) {
            aspectRatioImageView.setAspectRatio(height, width);
        }
    }
}
