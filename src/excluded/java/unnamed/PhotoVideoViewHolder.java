/*
 * Binds one asset item of a photo and video grid. The overlay and title are set at once, a
 * placeholder color is shown, and the image then loads on the io scheduler. The image is sized to
 * a column width computed once from screen width, column count and padding. The load subscription
 * is kept in a CompositeDisposable, so onUnbind can drop it along with the image and its tag.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.utils.ImageCropConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PhotoVideoViewHolder extends MediaOverlayViewHolder {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ImageLoader imageLoader;
    public final int itemWidth;
    public final Drawable placeholderDrawable;

    public PhotoVideoViewHolder(View view, ImageLoader imageLoader) {
        super(view);
        this.imageLoader = imageLoader;
        this.captionStyle = (ImageView) view.findViewById(ResourceIds6.overlay);
        Resources res = view.getResources();
        int padding = res.getDimensionPixelSize(DimenResourceIds.sf_photo_video_padding);
        int columnCount = res.getInteger(IntegerResourceIds.section_photo_video_grid_columns);
        // The width left after one padding per gap, outer edges included, is split between the
        // columns. With screenWidth 1080, 2 columns and 16px padding: (1080 - 3 * 16) / 2 = 516px,
        // and integer division drops any remainder.
        this.itemWidth = (this.screenWidth - (columnCount + 1) * padding) / columnCount;
        int colorPlaceholder = ContextCompat.getColor(view.getContext(), ImageResourceIds2.image_placeholder);
        this.placeholderDrawable = new ColorDrawable(colorPlaceholder);
    }

    private void connectViews() {
        new ContentDescriptionBuilder().add(this.kickerView).add(this.titleView).applyTo(this.itemView);
    }

    private void bindImage(ImageResult result) {
        // When the result has no image or no URL, the layout update is skipped and the placeholder
        // stays.
        if (result.getImage() != null && result.getImage().getUrl() != null) {
            this.photoVideoImage.setMaxWidth(this.itemWidth);
            // -2 is LayoutParams.WRAP_CONTENT: the width is fixed to one column and the height
            // follows the image.
            this.photoVideoImage.setLayoutParams(new RelativeLayout.LayoutParams(this.itemWidth, -2));
            this.photoVideoImage.setImageDimensions(result.getImage().getWidth(), result.getImage().getHeight());
            ImageViewBinder.bind(result.getImage(), this.photoVideoImage, this.itemWidth);
        }
    }

    @Override
    public void onBind(SectionItem item) {
        Asset asset = ((AssetItem) item).asset;
        ImageAsset image = asset.getMediaImage();
        // The placeholder is set before the load starts, so a reused view stops showing the
        // previous item's image while the new one loads.
        this.photoVideoImage.setImageDrawable(this.placeholderDrawable);
        if (image != null) {
            bindOverlay(asset);
            this.titleView.setText(asset.getDisplayTitle());
            // Results are observed on the main thread, where bindImage changes views. Errors are
            // only logged, which leaves the placeholder in place.
            this.disposables.add(this.imageLoader.loadImage(ImageCropConfig.SF_PHOTO_VIDEO, image.getImage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(imageResult -> bindImage(imageResult), throwable -> Logger.logError(throwable, "Error in PhotoVideoViewHolder")));
            connectViews();
        } else {
            // Without an image, the title and overlay are still bound from this asset; the content
            // description is cleared.
            bindOverlay(asset);
            this.titleView.setText(asset.getDisplayTitle());
            this.itemView.setContentDescription(null);
        }
    }

    @Override
    public void onUnbind() {
        // Clearing the image, the tag and the pending loads keeps a late result from binding into
        // a view that was reused for another item.
        ImageViewCleaner.clear(this.photoVideoImage);
        this.photoVideoImage.setImageDrawable(null);
        this.photoVideoImage.setTag(null);
        this.disposables.clear();
    }
}
