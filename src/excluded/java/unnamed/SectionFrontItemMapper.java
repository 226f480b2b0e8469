/*
 * Sets a SectionAdapterItemType on each SectionItem and emits the item, for use as an RxJava
 * Function. The item at index 0 is the lede. Audio, video and assets without promotional media are
 * typed at once; other ledes wait for SectionImagePresenter.loadLedeImage, and its result picks
 * the horizontal or vertical layout. Every other item is typed synchronously from its asset's
 * class. shouldSkip returns false here and is not final, so a subclass decides which items emit
 * nothing.
 */
package unnamed;

import com.peltador.android.utils.DeviceUtils;
import android.content.Context;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AudioAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public class SectionFrontItemMapper implements Function<SectionItem, ObservableSource<SectionItem>> {
    public final SectionFront sectionFront;
    public final ImageLoader imageResolver;
    public final Context context;
    public final ViewState imageFetcher;

    public SectionFrontItemMapper(ViewState imageFetcher,
                                  SectionFront sectionFront,
                                  Context context,
                                  ImageLoader imageResolver) {
        this.imageFetcher = imageFetcher;
        this.sectionFront = sectionFront;
        this.context = context;
        this.imageResolver = imageResolver;
    }

    @Override
    public ObservableSource<SectionItem> apply(SectionItem sectionItem) {
        return mapItem(sectionItem);
    }

    /**
     * Mutates the given sectionItem and emits that same instance. When applyLedeType has already
     * settled the type, no image is loaded.
     */
    public Single<SectionItem> resolveLede(SectionItem sectionItem) {
        Asset asset = sectionItem.asset;
        if (applyLedeType(sectionItem)) return Single.just(sectionItem);

        return SectionImagePresenter
                .loadLedeImage(asset, sectionFront, imageResolver)
                .map(drawable -> {
                    // Only a loaded image on an asset whose isShowPicture is false gets the
                    // horizontal layout. A null drawable or isShowPicture true both give
                    // vertical-or-no-image.
                    if (drawable != null && !asset.isShowPicture()) {
                        sectionItem.setItemType(SectionAdapterItemType.ARTICLE_LEDE_HORIZONTAL_IMAGE);
                        return sectionItem;
                    } else {
                        sectionItem.setItemType(SectionAdapterItemType.ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE);
                        return sectionItem;
                    }
                });
    }

    public Observable<SectionItem> mapItem(SectionItem sectionItem) {
        if (shouldSkip(sectionItem)) return Observable.empty();
        // Index 0 is the only position that can take the asynchronous image path.
        if (sectionItem.index == 0) return resolveLede(sectionItem).toObservable();

        sectionItem.setItemType(itemTypeFor(sectionItem.asset));

        return ObservableFactory.fromValue(sectionItem);
    }

    public SectionAdapterItemType itemTypeFor(Asset asset) {
        if (asset instanceof AudioAsset) return SectionAdapterItemType.AUDIO;
        if (asset instanceof VideoAsset) return SectionAdapterItemType.VIDEO;
        // The checks run in order, so an audio or video daily briefing keeps its media type, and a
        // daily briefing on a phone becomes ARTICLE.
        if (asset.isDailyBriefing() && DeviceUtils.isTablet(context)) return SectionAdapterItemType.DAILY_BRIEFING;
        return SectionAdapterItemType.ARTICLE;
    }

    public boolean shouldSkip(SectionItem sectionItem) {
        return false;
    }

    /**
     * Returns true when the lede's type is settled without an image. An audio lede gets plain
     * AUDIO, while a video lede gets VIDEO_LEDE.
     */
    public final boolean applyLedeType(SectionItem sectionItem) {
        Asset asset = sectionItem.asset;
        if (asset instanceof AudioAsset) {
            sectionItem.setItemType(SectionAdapterItemType.AUDIO);
            return true;
        } else if (asset instanceof VideoAsset) {
            sectionItem.setItemType(SectionAdapterItemType.VIDEO_LEDE);
            return true;
        } else if (asset.getPromotionalMedia() == null) {
            sectionItem.setItemType(SectionAdapterItemType.ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE);
            return true;
        }
        return false;
    }
}
