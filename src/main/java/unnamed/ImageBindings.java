package unnamed;

import android.widget.ImageView;

/**
 * The data-binding adapter of the cards' images: the view loads the card image's url (nothing when
 * the card has no image).
 */
public final class ImageBindings {
    private ImageBindings() {
    }

    public static void setImage(ImageView view, CardImage image) {
        ImageLoader.Companion.loadImage(view, image == null ? null : image.getUrl());
    }
}
