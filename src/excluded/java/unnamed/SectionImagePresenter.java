/*
 * Decides whether an asset's image should be shown and loads it into an aspect-ratio image view.
 * The static loaders find the asset's image in a section front, load it with the horizontal lede
 * crop and turn results whose size fails the portrait ratio rule into an empty ImageResult.
 * bindImage, given an optional dimension, loads only when the view's tag (the URL of the last
 * successful load) or its drawable says a reload is needed, and waits for layout if the view has
 * no width yet. After a load, or when none is needed, the asset goes to the overlay presenter and
 * the section callback; an absent dimension clears the view.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.utils.ImageCropConfig;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class SectionImagePresenter {

    public final AspectRatioImageView imageView;
    public final Context context;
    public final NetworkStatus networkMonitor;
    public final SectionCallback sectionCallback;
    public final MediaOverlayPresenter overlayPresenter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SectionImagePresenter(
            Context context,
            NetworkStatus networkMonitor,
            MediaOverlayPresenter overlayPresenter,
            final AspectRatioImageView imageView,
            SectionCallback sectionCallback) {
        this.context = context;
        this.imageView = imageView;
        // Adjusting view bounds with FIT_START lets the view take the image's proportions, with
        // the picture aligned to the start rather than centred.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        this.networkMonitor = networkMonitor;
        this.overlayPresenter = overlayPresenter;
        this.sectionCallback = sectionCallback;
    }

    /**
     * Lede images always get the portrait ratio check, so a portrait image whose width is below
     * 0.6 of its height is dropped.
     */
    public static Single<ImageResult> loadLedeImage(
            final Asset asset,
            final SectionFront sectionFront,
            final ImageLoader imageLoader) {
        return loadImageForAsset(asset, sectionFront, true, imageLoader);
    }

    /**
     * Never fails for a missing image: no image asset, no image, a result without a dimension and
     * an unacceptable dimension all give an ImageResult built from null, so subscribers check the
     * result rather than handle an error.
     */
    public static Single<ImageResult> loadImageForAsset(
            final Asset asset,
            final SectionFront sectionFront,
            boolean checkImageRatio,
            final ImageLoader imageLoader) {
        final ImageAsset imageAsset = AssetImages.findImageAsset(asset, sectionFront);
        return imageAsset == null || imageAsset.getImage() == null
                ? Single.just(new ImageResult(null))
                : imageLoader
                        .load(ImageCropConfig.SF_LEDE_HORIZONTAL_IMAGE, imageAsset.getImage())
                        .map(
                                imageResult -> {
                                    final ImageDimension dimension = imageResult.getDimension();
                                    if (dimension != null
                                            && isAcceptableDimension(checkImageRatio, dimension)) {
                                        return imageResult;
                                    }
                                    return new ImageResult(null);
                                });
    }

    /**
     * Dimensions for which isPortrait is false always pass; portrait ones pass only when the check
     * is on and width over height is at least 0.6, so with the check off every portrait image is
     * rejected. Example: 600 by 1000 gives 0.6 and passes, 500 by 1000 gives 0.5 and fails.
     */
    public static boolean isAcceptableDimension(
            final boolean checkImageRatio, final ImageDimension dimension) {
        if (dimension.isPortrait()) {
            // The cast to double comes before the division so it is not integer division, which
            // would turn 599/1000 into 0.
            final double ratio = (double) dimension.getWidth() / dimension.getHeight();
            return checkImageRatio && ratio >= 0.6;
        } else {
            return true;
        }
    }

    public void notifyAsset(Asset asset, SectionFront sectionFront) {
        overlayPresenter.bindOverlay(asset, sectionFront);
    }

    /**
     * The tag is reset along with the drawable, so a later bindImage with the same URL finds
     * needsReload true and loads again.
     */
    public final void clearImage() {
        imageView.setVisibility(View.GONE);
        imageView.setTag(null);
        imageView.setImageDrawable(null);
        sectionCallback.clear();
    }

    public void dispose() {
        disposables.clear();
    }

    /**
     * The cast truncates toward zero: ratio 0.5625 at width 1080 gives 607.5, returned as 607.
     */
    public int scaleHeight(double ratio, int width) {
        return (int) (width * ratio);
    }

    public int getImageWidth() {
        return imageView.getWidth();
    }


    /**
     * True when no URL has been recorded, a different URL was recorded, or the view does not hold
     * a BitmapDrawable, as after clearImage sets it to null; the tag is only set in the load
     * success callback.
     */
    public final boolean needsReload(final String url) {
        return imageView.getTag() == null
                || !imageView.getTag().equals(url)
                || !(imageView.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Each dimensionOpt.c() call is cast to ImageDimension, so the Optional must hold one when
     * present.
     */
    public void bindImage(
            final AssetSource assetSource,
            final SectionFront sectionFront,
            final Optional dimensionOpt) {
        if (dimensionOpt.isPresent()) {
            imageView.setVisibility(View.VISIBLE);
            if (needsReload(((ImageDimension) dimensionOpt.c()).getUrl())) {
                final LoadCallback loadCallback =
                        new LoadCallback() {
                            @Override
                            public void onSuccess() {
                                // The URL is recorded only after a successful load, so a failed
                                // load leaves the tag unchanged and the next bind with this URL
                                // tries again.
                                imageView.setTag(((ImageDimension) dimensionOpt.c()).getUrl());
                                showAsset(assetSource, sectionFront);
                            }

                            @Override
                            public void onError(final Exception e) {
                            }
                        };

                // The image's width and height go to setAspectRatioIfNeeded before any load, so
                // this runs whether the load starts now or after layout.
                ImageLoaderUtil.setAspectRatioIfNeeded(
                        imageView,
                        ((ImageDimension) dimensionOpt.c()).getWidth(),
                        ((ImageDimension) dimensionOpt.c()).getHeight());

                // The requested height is derived from the view's width, so loading waits until
                // the view has been measured; at width 0 the computed height would also be 0.
                if (imageView.getWidth() > 0) {
                    loadScaledImage((ImageDimension) dimensionOpt.c(), imageView, loadCallback);
                } else {
                    // The listener stays registered until a layout change leaves the view with a
                    // positive width.
                    imageView.addOnLayoutChangeListener(
                            new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(
                                        final View view,
                                        final int left,
                                        final int top,
                                        final int right,
                                        final int bottom,
                                        final int oldLeft,
                                        final int oldTop,
                                        final int oldRight,
                                        final int oldBottom) {
                                    if (imageView.getWidth() > 0) {
                                        // Removed before loading so later layout changes do not
                                        // start further loads.
                                        imageView.removeOnLayoutChangeListener(this);
                                        // Posted rather than run in place, so the load starts
                                        // after the current layout pass has been handled.
                                        imageView.post(
                                                () ->
                                                        loadScaledImage(
                                                                (ImageDimension) dimensionOpt.c(),
                                                                imageView,
                                                                loadCallback));
                                    }
                                }
                            });
                }
            } else {
                // The same URL is already shown as a bitmap, so only the overlay and the callback
                // are bound again.
                showAsset(assetSource, sectionFront);
            }
        } else {
            clearImage();
        }
    }

    /**
     * Binds the overlay first, then the section callback, both with the asset taken from the
     * source.
     */
    public void showAsset(AssetSource assetSource, SectionFront sectionFront) {
        final Asset asset = assetSource.getAsset();
        notifyAsset(asset, sectionFront);
        sectionCallback.bind(asset, sectionFront);
    }

    /**
     * The height follows the image's own height-to-width ratio at this presenter's current view
     * width: a 1600 by 900 image in a 1080-wide view gives 0.5625 and a height of 607.
     */
    public void loadScaledImage(
            ImageDimension imageDimension,
            AspectRatioImageView imageView,
            final LoadCallback loadCallback) {
        final int imageWidth = getImageWidth();
        final double ratio = (double) imageDimension.getHeight() / imageDimension.getWidth();
        final int height = scaleHeight(ratio, imageWidth);

        ImageLoaderUtil.loadImage(imageView, height, imageWidth, loadCallback, imageDimension.getUrl());
    }
}
