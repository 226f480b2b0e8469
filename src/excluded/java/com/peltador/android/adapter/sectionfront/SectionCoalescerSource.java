/*
 * Builds the numbered, typed list of adapter items for a section's own assets. setSection stores
 * the section and walks a fixed list of strategies, and the first one whose isValidStrategy
 * returns true turns the assets into items, which go to notifyDataChanged. The package, photospot
 * and saved strategies extend the default one and change only how view types are picked; the
 * photospot strategy also reorders the assets first. The strategies are inner classes that read
 * the outer section, config and context fields, and the package and photospot strategies reset
 * their per-run state at the start of processStrategy.
 */
package com.peltador.android.adapter.sectionfront;

import android.content.Context;
import android.text.TextUtils;

import com.peltador.android.ad.PaidPostAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.LiveResultAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.viewholder.sectionfront.LedeHorizontalImageViewHolder;
import com.peltador.android.viewholder.sectionfront.LedePackageViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SectionCoalescerSource extends SectionFrontCoalescerSource {

    /**
     * Checked by the default strategy before it adds an item; an asset whose view type equals this
     * value is skipped and does not use up an item id.
     */
    private static final int INVALID_VIEW_TYPE = -1;

    /**
     * Options read by the strategies; desiredPhotospotIndex is the position among the
     * non-photospot assets where the photospot block is inserted.
     */
    public static class SectionCoalescerConfig {
        public boolean supportsPhotospot;
        public boolean supportsLedeLiveResults;
        public int desiredPhotospotIndex;
    }

    private final SectionCoalescerConfig config;

    private Context context;

    private List<SectionProcessStrategy> orderedStrategies;
    private Section section;

    public SectionCoalescerSource(Context context, SectionCoalescerConfig config) {
        // Holding the application context instead of the passed-in one means this source does not
        // keep an Activity reachable.
        this.context = context.getApplicationContext();
        this.config = config;
        this.orderedStrategies = new ArrayList<>();

        // strategies are tried in this order; the first valid one processes the section
        orderedStrategies.add(new SaveSectionStrategy());
        // Because the package strategy comes before the photospot one, a section that has both a
        // lede package and a photospot gets the package layout; the saved strategy overrides both.
        orderedStrategies.add(new PackageStrategy());
        orderedStrategies.add(new PhotospotStrategy());
        // The default strategy always reports itself valid, so it must stay last or it would hide
        // every strategy after it.
        orderedStrategies.add(new DefaultSectionStrategy());
    }

    /**
     * Each call rebuilds the items from scratch; a null section leaves the current items as they
     * are and sends no notification.
     */
    public void setSection(Section section) {
        this.section = section;
        cleanAndNotifySection();
    }

    private void cleanAndNotifySection() {
        if (section != null) {
            for (SectionProcessStrategy sectionProcessStrategy : orderedStrategies) {
                if (sectionProcessStrategy.isValidStrategy()) {
                    // Only the first valid strategy runs; the return stops the loop so a later
                    // strategy never overwrites its result.
                    List<SectionAdapterItem> adapterItems = sectionProcessStrategy.processStrategy(section.getAssets());
                    notifyDataChanged(adapterItems);
                    return;
                }
            }
            // Reached only if the list no longer ends with a strategy that is always valid.
            throw new IllegalStateException("DefaultStrategy should have processed and returned");
        }
    }

    private interface SectionProcessStrategy {
        boolean isValidStrategy();
        List<SectionAdapterItem> processStrategy(List<Asset> assets);
    }

    private class DefaultSectionStrategy implements SectionProcessStrategy {

        @Override
        public boolean isValidStrategy() {
            return true;
        }

        @Override
        public List<SectionAdapterItem> processStrategy(List<Asset> assets) {
            ArrayList<SectionAdapterItem> adapterItems = new ArrayList<>();
            // Counts items added so far, not assets seen, so skipped assets leave no gaps and the
            // first kept asset is the one treated as the lede.
            int itemId = 0;
            for (Asset asset : assets) {
                // Because && binds tighter than ||, a live result is dropped when its URL is
                // empty, or when it would be the first item and lede live results are unsupported;
                // with [live, article] and no support, the article becomes item 0 and gets the
                // lede view type.
                if (asset instanceof LiveResultAsset && (TextUtils.isEmpty(asset.getUrl()) || itemId == 0 && !config.supportsLedeLiveResults)) {
                    continue;
                }
                // The first kept item gets a lede view type; every later item goes through
                // getItemViewType.
                int viewTypeId = itemId == 0 ? getItemViewTypeFirstItem(asset) : getItemViewType(asset);
                if (viewTypeId != INVALID_VIEW_TYPE) {
                    adapterItems.add(toAdapterItem(asset, viewTypeId, itemId));
                    itemId++;
                }
            }
            return adapterItems;
        }

        protected int getItemViewTypeFirstItem(Asset asset) {
            // Live results and embedded promos are checked before the horizontal-image test, so
            // such an asset keeps type 7 even when it also has a lede image dimension.
            if (isLiveResult(asset) || isWebPromo(asset)) {
                return 7;
            }

            if (isLedeHorizontalImageArticle(asset)) {
                return 3;
            }

            return 4;
        }

        protected int getItemViewType(Asset asset) {
            int viewTypeId;
            // Paid posts are tested first, so a paid post that also matches a later check still
            // gets type 9; anything unmatched falls back to 1.
            if (isPaidPost(asset)) {
                viewTypeId = 9;
            } else if (isLiveResult(asset) || isWebPromo(asset)) {
                viewTypeId = 7;
            } else if (isDailyBriefing(asset)){
                viewTypeId = 8;
            } else {
                viewTypeId = 1;
            }
            return viewTypeId;
        }

        protected boolean isLiveResult(Asset asset) {
            return asset instanceof LiveResultAsset;
        }

        protected boolean isWebPromo(Asset asset) {
            // A PromoAsset counts only when it is embedded; other promos fall through to the later
            // checks.
            return asset instanceof PromoAsset && ((PromoAsset)asset).isEmbedded();
        }

        protected boolean isPaidPost(Asset asset) {
            return asset instanceof PaidPostAsset;
        }

        protected boolean isDailyBriefing(Asset asset) {
            return asset.isDailyBriefing();
        }

        protected boolean isLedeHorizontalImageArticle(Asset asset) {
            // An asset counts as a horizontal-image lede when the view holder can work out a lede
            // image dimension for it in this context.
            return LedeHorizontalImageViewHolder.getLedeImageDimension(context, asset) != null;
        }
    }

    private class PackageStrategy extends DefaultSectionStrategy {
        private boolean seenFirstPackageItem = false;

        private Set<Long> packageAssetIds;

        @Override
        public boolean isValidStrategy() {
            // Valid only when the lede package lists at least one asset id.
            return section.getLedePackage() != null &&
                    section.getLedePackage().getAssetIds() != null &&
                    section.getLedePackage().getAssetIds().size() > 0;
        }

        @Override
        public List<SectionAdapterItem> processStrategy(List<Asset> assets) {
            seenFirstPackageItem = false;
            // Rebuilt on every run so a new section's package replaces the previous one, and the
            // set makes each per-asset lookup cheap.
            packageAssetIds = new HashSet<>(section.getLedePackage().getAssetIds());
            return super.processStrategy(assets);
        }

        @Override
        protected int getItemViewTypeFirstItem(Asset asset) {
            int viewTypeId;
            // Only the first item is checked against the package; a package asset further down
            // gets an ordinary view type.
            if (isLedePackageArticle(asset)) {
                ImageDimension dimension = LedePackageViewHolder.getImageDimension(context, asset);
                // A non-null, landscape dimension gives 5; a portrait dimension or none at all
                // gives 6.
                viewTypeId = (dimension != null && !dimension.isPortrait()) ? 5 : 6;
            } else {
                viewTypeId = super.getItemViewTypeFirstItem(asset);
            }
            return viewTypeId;
        }

        private boolean isLedePackageArticle(Asset asset) {
            boolean isLedePackage;
            if (packageAssetIds.contains(asset.getAssetId())) {
                isLedePackage = true;
                seenFirstPackageItem = true;
            } else {
                isLedePackage = false;
            }
            return isLedePackage;
        }
    }

    private class PhotospotStrategy extends DefaultSectionStrategy {

        private boolean seenFirstPhotoSpot = false;
        private Set<Long> photospotAssetIds;

        @Override
        public boolean isValidStrategy() {
            // Also needs at least one asset and a first asset, in its original order before any
            // reordering, that is not a horizontal-image lede.
            return config.supportsPhotospot && section.getPhotoSpot() != null &&
                    section.getPhotoSpot().getAssetIds() != null &&
                    section.getPhotoSpot().getAssetIds().size() > 0 &&
                    section.getAssets().size() > 0 && !isLedeHorizontalImageArticle((Asset) section.getAssets().get(0));
        }

        @Override
        public List<SectionAdapterItem> processStrategy(List<Asset> unprocessedAssets) {
            seenFirstPhotoSpot = false;
            photospotAssetIds = new HashSet<>(section.getPhotoSpot().getAssetIds());
            // Reordering happens before the default processing, so item ids and the lede choice
            // follow the new order; with desiredPhotospotIndex 0 a photospot asset becomes item 0
            // and gets a lede type instead of 12.
            return super.processStrategy(reorderAssets(unprocessedAssets));
        }

        // moves the photospot assets to the configured index
        private List<Asset> reorderAssets(List<Asset> unprocessedAssets) {
            // Both lists keep the relative order the assets had in the section.
            List<Asset> notPhotspotAssets = new ArrayList<>();
            List<Asset> photospotAssets = new ArrayList<>();
            for (Asset asset : unprocessedAssets) {
                long assetId = asset.getAssetId();
                if (photospotAssetIds.contains(assetId)) {
                    photospotAssets.add(asset);
                } else {
                    notPhotspotAssets.add(asset);
                }
            }
            // Throws IndexOutOfBoundsException if the index is negative; an index greater than the
            // number of non-photospot assets puts the photospot assets at the end. Example: 5
            // others, 2 photospot, index 3 gives o0 o1 o2 p0 p1 o3 o4.
            notPhotspotAssets.addAll(Math.min(config.desiredPhotospotIndex, notPhotspotAssets.size()), photospotAssets);
            return notPhotspotAssets;
        }

        @Override
        protected int getItemViewTypeFirstItem(Asset asset) {
            return super.getItemViewTypeFirstItem(asset);
        }

        @Override
        protected int getItemViewType(Asset asset) {
            // Only the first photospot asset met after item 0 gets 12; if ids {A, B} put A first,
            // A takes a lede type and B gets 12, and later photospot assets get ordinary types.
            return isPhotoSpotArticle(asset) ? 12 : super.getItemViewType(asset);
        }

        private boolean isPhotoSpotArticle(Asset asset) {
            boolean isPhotoSpotArticle;
            if(config.supportsPhotospot && !seenFirstPhotoSpot && photospotAssetIds.contains(asset.getAssetId())) {
                isPhotoSpotArticle = true;
                seenFirstPhotoSpot = true;
            } else {
                isPhotoSpotArticle = false;
            }
            return isPhotoSpotArticle;
        }
    }

    private class SaveSectionStrategy extends DefaultSectionStrategy {

        @Override
        public boolean isValidStrategy() {
            // Saved sections are recognised by name; every item, including the first, gets type 1,
            // but live results are still filtered by the inherited processStrategy.
            return SavedManager.isSavedSection(section.getName());
        }

        @Override
        protected int getItemViewTypeFirstItem(Asset asset) {
            return 1;
        }

        @Override
        protected int getItemViewType(Asset asset) {
            return 1;
        }
    }

    /**
     * The third argument is the running item count from the default strategy, so each ArticleItem
     * carries its position in this source's list.
     */
    SectionAdapterItem toAdapterItem(final Asset asset, final int viewTypeId, final int numberOfRecyclerItems) {
        return new ArticleItem(asset, viewTypeId, asset.getAssetId(), numberOfRecyclerItems);
    }

}
