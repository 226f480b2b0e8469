/*
 * Maps a SectionItem to a Single that emits the same item after its image is set, and chooses how
 * to load the image by item type. It is an RxJava Function, so it can be passed to operators such
 * as flatMap. Loads go through the shared imageLoader with a crop setting per kind, or through
 * VideoImageLoader or SectionImagePresenter. Items with no type, or with no matching path, are
 * emitted unchanged at once.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;
import com.peltador.android.utils.ImageCropConfig;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * A type that loads {@link SectionFront} item images
 *
 * @see VideoImageLoader
 */
public final class SectionItemImageLoader implements Function<SectionItem, Single<SectionItem>> {

    /**
     * Both collaborators are required; the constructor rejects null, and the load paths read them.
     */
    public final SectionFront sectionFront;

    public final ImageLoader imageLoader;

    public SectionItemImageLoader(SectionFront sectionFront, ImageLoader imageLoader) {
        if (sectionFront == null) {
            throw new NullPointerException("sectionFront");
        }
        if (imageLoader == null) {
            throw new NullPointerException("imageLoader");
        }

        this.sectionFront = sectionFront;

        this.imageLoader = imageLoader;
    }

    /**
     * Entry point for RxJava operators; all the logic is in loadImage.
     */
    @Override
    public Single<SectionItem> apply(SectionItem sectionItem) {
        return loadImage(sectionItem);
    }

    /**
     * Loads the image of a section item
     *
     * @param sectionItem the section item
     * @return the asynchronous result with the image loaded
     */
    public Single<SectionItem> loadImage(SectionItem sectionItem) {
        if (sectionItem == null) {
            throw new NullPointerException("sectionItem");
        }

        final Single<ImageResult> imageResult;

        SectionAdapterItemType itemType = sectionItem.itemType;
        // A null type skips loading, so the item is emitted as is.
        if (itemType == null) {
            imageResult = null;
        } else {
            switch (itemType) {

                // These article kinds need an asset; a null one throws right away, before any
                // Single exists, rather than as an error signal.
                case PHOTOSPOT:
                case ARTICLE:
                case ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE:
                case ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE: {
                    Asset asset = sectionItem.asset;
                    if (asset == null) {
                        throw new NullPointerException("Article is required but was null");
                    }
                    imageResult = loadArticleImage(asset, sectionFront);
                    break;
                }
                case VIDEO:
                case VIDEO_LEDE:
                    // Loads only when getMediaAsset() is a VideoAsset; for other media the item
                    // passes through without an image.
                    if (sectionItem.getMediaAsset() instanceof VideoAsset) {
                        VideoImageLoader videoImageLoader = VideoImageLoader.INSTANCE;

                        Asset asset = sectionItem.asset;
                        if (asset == null) {
                            throw new NullPointerException("VideoAsset is required but was null");
                        }
                        imageResult = videoImageLoader.loadVideoImage(
                                (VideoAsset) asset,
                                sectionFront,
                                imageLoader);
                    } else {
                        imageResult = null;
                    }
                    break;
                case DAILY_BRIEFING: {
                    Asset asset = sectionItem.asset;
                    if (asset == null) {
                        throw new NullPointerException("Briefing Asset is required but was null");
                    }
                    imageResult = loadDailyBriefingImage(asset);
                    break;
                }
                // Passes the asset on with no null check of its own.
                case ARTICLE_LEDE_HORIZONTAL_IMAGE:
                case ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE: {
                    imageResult = SectionImagePresenter.loadLedeImage(sectionItem.asset, sectionFront, imageLoader);
                    break;
                }
                default:
                    imageResult = null;
                    break;
            }
        }

        // When a load runs, the item is emitted only after the image Single succeeds, and any
        // error from it passes downstream; otherwise Single.just emits the item immediately.
        if (imageResult != null) {
            return imageResult.map(imageResult1 -> applyImageResult(sectionItem, imageResult1));
        } else {
            return Single.just(sectionItem);
        }
    }

    /**
     * Sets the image on the given instance and returns it, so the emitted item is the one passed
     * in.
     */
    public static SectionItem applyImageResult(SectionItem sectionItem, ImageResult imageResult) {
        if (imageResult == null) {
            throw new NullPointerException("imageResult");
        }

        sectionItem.setImage(imageResult.getImage());

        return sectionItem;
    }

    /**
     * Prefers the asset's own media image, then falls back to the promotional media's nested
     * promotional media if that is an ImageAsset. For example, with no media image and promo A
     * whose promotional media is ImageAsset B, B loads with the daily briefing crop.
     */
    public final Single<ImageResult> loadDailyBriefingImage(Asset asset) {
        ImageAsset briefingImage = asset.getMediaImage();
        if (briefingImage == null) {
            Asset promotionalMedia = asset.getPromotionalMedia();
            if (promotionalMedia != null) {
                Asset nested = promotionalMedia.getPromotionalMedia();
                if (nested instanceof ImageAsset) {
                    briefingImage = (ImageAsset) nested;
                }
            }
        }

        // When no image is found, the result wraps null instead of raising an error, so the item
        // still reaches the subscriber.
        if (briefingImage == null) {
            return Single.just(new ImageResult(null));
        }
        return imageLoader.load(ImageCropConfig.SF_DAILY_BRIEFING, briefingImage.getImage());
    }

    /**
     * Loads the best asset image for an article
     *
     * @param asset the article asset
     * @return the asynchronous result with the image, or with an empty result if none is available
     */
    public final Single<ImageResult> loadArticleImage(Asset asset, SectionFront sectionFront) {
        // AssetUtils.findImage picks the image within the given section front; if it finds none,
        // or the one it finds has no image, an empty result is returned without a load.
        final ImageAsset imageAsset = AssetUtils.findImage(asset, sectionFront);

        if ((imageAsset != null ? imageAsset.getImage() : null) == null) {
            return Single.just(new ImageResult(null));
        }
        return imageLoader.load(ImageCropConfig.SF_ARTICLE, imageAsset.getImage());
    }

}
