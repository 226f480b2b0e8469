package com.peltador.android.sectionfront.adapter.model;

import android.app.Application;

import com.google.common.collect.ImmutableList;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AudioAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.utils.TimeStampUtil;

import java.util.List;

import unnamed.CoalescerSource;
import unnamed.ImageLoader;
import unnamed.SingleArticleActivityNavigator;
import unnamed.ViewState;

/**
 * The section front's own items: one entry per asset of the front, in the front's order, typed for
 * the view that shows it. SectionFrontCoalescer starts it with its options (as a ViewState: videos
 * in hasNetwork, ads in hasSession, page size in retryCount, compact layout in isVisible, column
 * count in errorCode) and hands it the front; the items are built once both are known, and again
 * on each change of either.
 */
public class SectionCoalescerSource extends CoalescerSource<SectionItem> {
    // Written by SectionCoalescerSourceInjector.
    Application context;
    AudioFileVerifier audioFileVerifier;
    ImageLoader imageCropper;
    boolean isPhone;
    SFSummaryController sfSummaryController;
    TimeStampUtil timeStampUtil;
    boolean secondaryEnvironment;
    SingleArticleActivityNavigator navigationFactory;

    private SectionFront sectionFront;
    private ViewState viewState;

    public void start(ViewState viewState) {
        this.viewState = viewState;
        buildItems();
    }

    public void update(ViewState viewState) {
        this.viewState = viewState;
        buildItems();
    }

    public void setSectionFront(SectionFront sectionFront) {
        this.sectionFront = sectionFront;
        buildItems();
    }

    /**
     * Takes a list built elsewhere (an item stream's latest list) as this source's items, in its
     * order.
     */
    public void updateItems(List<? extends SectionItem> items) {
        setItems(ImmutableList.copyOf(items));
    }

    /**
     * A page size above zero caps the number of items. Assets left out (videos when videos are
     * off) take no position, so the next asset kept becomes the lede.
     */
    private void buildItems() {
        if (viewState == null || sectionFront == null) {
            return;
        }
        ImmutableList.Builder<SectionItem> items = ImmutableList.builder();
        int position = 0;
        for (Asset asset : sectionFront.getAssets()) {
            if (viewState.retryCount > 0 && position >= viewState.retryCount) {
                break;
            }
            SectionAdapterItemType type = itemType(asset, position == 0);
            if (type != null) {
                // A section front carries no Section model, so the item's section stays null.
                items.add(new ArticleItem(type, asset, null, false, position));
                position++;
            }
        }
        setItems(items.build());
    }

    /**
     * Null leaves the asset out. An audio asset without a file the player can play is shown as an
     * article.
     */
    private SectionAdapterItemType itemType(Asset asset, boolean lede) {
        if (asset instanceof VideoAsset) {
            if (!viewState.hasNetwork) {
                return null;
            }
            return lede ? SectionAdapterItemType.VIDEO_LEDE : SectionAdapterItemType.VIDEO;
        }
        if (asset instanceof AudioAsset && audioFileVerifier.isSupported((AudioAsset) asset)) {
            return SectionAdapterItemType.AUDIO;
        }
        return lede ? SectionAdapterItemType.ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE : SectionAdapterItemType.ARTICLE;
    }
}
