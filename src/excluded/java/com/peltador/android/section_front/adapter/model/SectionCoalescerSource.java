/*
 * Builds the adapter items for a section front from the section's assets, choosing one of five
 * strategies and publishing the result through notifyDataChanged. refreshItems asks the strategies
 * in a fixed order and uses the first that applies; DefaultStrategy always applies, so it acts as
 * the fallback. The strategies are inner classes that read the outer section, params and context,
 * so each build reflects the current values. Items are rebuilt when setSection is called and when
 * setParams brings a change; the group strategy also relies on the injected GroupManager.
 */
package com.peltador.android.section_front.adapter.model;

import android.content.Context;
import android.text.TextUtils;

import com.peltador.android.NYTApplication;
import com.peltador.android.ad.PaidPostAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.GroupAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.LiveResultAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.section_front.GroupManager;
import com.peltador.android.section_front.adapter.viewholder.AssetImageUtils;
import com.peltador.android.section_front.adapter.viewholder.LedeHorizontalImageViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SectionCoalescerSource extends BaseCoalescerSource {
    private static final Logger LOGGER = LoggerFactory.getLogger(SectionCoalescerSource.class);

    /**
     * Null until setSection is called; while it is null, refreshItems publishes nothing.
     */
    private Section section;
    private List<Strategy> strategies;

    private Context context;
    /**
     * Must be non-null: setParams compares against it, and the strategies read it while building.
     */
    private CoalescerParams params;
    @Inject
    GroupManager groupManager;

    public SectionCoalescerSource(Context context, CoalescerParams params) {
        this.context = context.getApplicationContext();
        this.params = params;

        // Order decides precedence because the first applicable strategy wins. A saved section
        // that is also a group section is built by SavedStrategy, and DefaultStrategy must stay
        // last since it accepts every section.
        strategies = new ArrayList<>();
        strategies.add(new SavedStrategy());
        strategies.add(new GroupStrategy());
        strategies.add(new LedePackageStrategy());
        strategies.add(new PhotoSpotStrategy());
        strategies.add(new DefaultStrategy());

        ((NYTApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    public void setSection(Section section) {
        // Always rebuilds, even when the same section is set again.
        this.section = section;
        refreshItems();
    }

    /**
     * A utility class that serves as a data-class holding various parameters to control behavior in
     * the coalescer class.
     */
    public static class CoalescerParams {
        public boolean leadLiveEnabled;
        public boolean photoSpotEnabled;
        public int photoSpotIndex;
        public boolean layoutMode;
    }

    /**
     * Compares the four fields with the current params, then keeps newParams either way, and
     * rebuilds only on a difference. For example, photoSpotIndex 3 to 5 rebuilds, while an equal
     * copy does not. The object is stored by reference, so later edits to it take effect at the
     * next rebuild without triggering one.
     */
    public void setParams(CoalescerParams newParams) {
        boolean changed = false;
        changed |= params.photoSpotIndex != newParams.photoSpotIndex;
        changed |= params.photoSpotEnabled != newParams.photoSpotEnabled;
        changed |= params.leadLiveEnabled != newParams.leadLiveEnabled;
        changed |= params.layoutMode != newParams.layoutMode;
        params = newParams;

        if (changed) {
            refreshItems();
        }
    }

    /**
     * The section's assets go to the winning strategy. The exception below is reached only if no
     * strategy applies, which DefaultStrategy rules out.
     */
    private void refreshItems() {
        if (section != null) {
            for (Strategy strategy : strategies) {
                if (strategy.isApplicable()) {
                    notifyDataChanged(strategy.buildItems(section.getAssets()));
                    return;
                }
            }
            throw new IllegalStateException("DefaultStrategy should have " +
                    "processed and returned");
        }
    }

    /**
     * position is the item's index among the items a build emits, and layoutMode comes from the
     * params current at build time.
     */
    AdapterItem createItem(Asset asset, SectionAdapterItemType type, int position) {
        return new ArticleItem(type, asset.getAssetId(), asset, section, position, params.layoutMode);
    }

    private interface Strategy {
        boolean isApplicable();
        List<AdapterItem> buildItems(List<Asset> assets);
    }

    private class DefaultStrategy implements Strategy {
        @Override
        public boolean isApplicable() {
            return true;
        }

        /**
         * id counts only emitted items, so skipped assets leave no gap and id 0 marks the first
         * emitted item, the lead. Live results are dropped when their URL is empty, and also as
         * the lead when leadLiveEnabled is false. Example: Live(url), A, Live(no url), B with
         * leadLiveEnabled false gives A as lead at 0 and B at 1.
         */
        @Override
        public List<AdapterItem> buildItems(List<Asset> assets) {
            List<AdapterItem> items = new ArrayList<>();
            int id = 0;

            for (Asset asset : assets) {
                if (asset instanceof LiveResultAsset
                        && (TextUtils.isEmpty(asset.getUrl()) || (id == 0 && !params.leadLiveEnabled))) {
                    continue;
                }

                SectionAdapterItemType type = null;
                if (id == 0) {
                    type = getLeadItemType(asset);
                } else {
                    type = getItemType(asset);
                }

                // A null type drops the asset without advancing id.
                if (type == null) {
                    LOGGER.warn("Unable to find a valid item type from {}", this);
                } else {
                    items.add(createItem(asset, type, id++));
                }
            }
            return items;
        }

        /**
         * Live results and embedded promos take the promo type even as lead. A horizontal lede
         * needs a lede image dimension and isShowPicture false; anything else gets the
         * vertical-or-no-image lede.
         */
        protected SectionAdapterItemType getLeadItemType(Asset asset) {
            if (isLiveResult(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            } else if (isEmbeddedPromo(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            } else if (hasLedeImage(asset) && !asset.isShowPicture()) {
                return SectionAdapterItemType.ARTICLE_LEDE_HORIZONTAL_IMAGE;
            }
            return SectionAdapterItemType.ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE;
        }

        /**
         * The checks run in order, so an asset matching several of them takes the first matching
         * type.
         */
        protected SectionAdapterItemType getItemType(Asset asset) {
            if (isPaidPost(asset)) {
                return SectionAdapterItemType.PAID_POST;
            } else if (isLiveResult(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            } else if (isEmbeddedPromo(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            } else if (isDailyBriefing(asset)) {
                return SectionAdapterItemType.DAILY_BRIEFING;
            } else {
                return SectionAdapterItemType.ARTICLE;
            }
        }

        protected boolean isLiveResult(Asset asset) {
            return asset instanceof LiveResultAsset;
        }

        protected boolean isEmbeddedPromo(Asset asset) {
            return asset instanceof PromoAsset && ((PromoAsset) asset).isEmbedded();
        }

        protected boolean isPaidPost(Asset asset) {
            return asset instanceof PaidPostAsset;
        }

        protected boolean isDailyBriefing(Asset asset) {
            return asset.isDailyBriefing();
        }

        protected boolean hasLedeImage(Asset asset) {
            return LedeHorizontalImageViewHolder.getLedeImageDimension(context, asset) != null;
        }
    }

    /**
     * Gives every kept asset, lead included, the plain ARTICLE type; the live-result filtering of
     * the default build still applies.
     */
    private class SavedStrategy extends DefaultStrategy {
        @Override
        public boolean isApplicable() {
            return SavedManager.isSavedSection(section.getName());
        }

        @Override
        protected SectionAdapterItemType getLeadItemType(Asset asset) {
            return SectionAdapterItemType.ARTICLE;
        }

        @Override
        protected SectionAdapterItemType getItemType(Asset asset) {
            return SectionAdapterItemType.ARTICLE;
        }
    }

    private class LedePackageStrategy extends DefaultStrategy {
        private Set<Long> ledePackageIds;

        /**
         * Applies only when the section has a lede package with at least one asset id.
         */
        @Override
        public boolean isApplicable() {
            return section.getLedePackage() != null
                    && section.getLedePackage().getAssetIds() != null
                    && section.getLedePackage().getAssetIds().size() > 0;
        }

        @Override
        public List<AdapterItem> buildItems(List<Asset> assets) {
            // The id set is rebuilt on each build so it matches the section's current lede
            // package.
            ledePackageIds = new HashSet<>(section.getLedePackage().getAssetIds());
            return super.buildItems(assets);
        }

        /**
         * Only the lead, the first emitted item, is checked against the package. A missing or
         * portrait image dimension gives the vertical package type, and any other dimension gives
         * the horizontal one. A lead outside the package gets the default lead type.
         */
        @Override
        protected SectionAdapterItemType getLeadItemType(Asset asset) {
            SectionAdapterItemType type;
            if (isLedePackageAsset(asset)) {
                ImageDimension ledeImageDimension = AssetImageUtils.getImageDimension(context, asset);
                if (ledeImageDimension == null || ledeImageDimension.isPortrait()) {
                    type = SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE;
                } else {
                    type = SectionAdapterItemType.ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE;
                }
            } else {
                type = super.getLeadItemType(asset);
            }
            return type;
        }

        private boolean isLedePackageAsset(Asset asset) {
            return ledePackageIds.contains(asset.getAssetId());
        }
    }

    private class PhotoSpotStrategy extends DefaultStrategy {
        private Set<Long> photoSpotIds;
        private boolean photoSpotUsed;

        private PhotoSpotStrategy() {
            photoSpotUsed = false;
        }

        @Override
        public boolean isApplicable() {
            // Applies only when the photo spot is enabled and the first asset has no lede image.
            return params.photoSpotEnabled
                    && section.getPhotoSpot() != null
                    && section.getPhotoSpot().getAssetIds() != null
                    && section.getPhotoSpot().getAssetIds().size() > 0
                    && section.getAssets().size() > 0
                    && !hasLedeImage(section.getAssets().get(0));
        }

        @Override
        public List<AdapterItem> buildItems(List<Asset> assets) {
            // Reset on each build so that each build can mark one PHOTOSPOT item.
            photoSpotUsed = false;
            photoSpotIds = new HashSet<>(section.getPhotoSpot().getAssetIds());
            // Assets are reordered before the default build, so the lead and all positions come
            // from the reordered list.
            return super.buildItems(reorderPhotoSpotAssets(assets));
        }

        private List<Asset> reorderPhotoSpotAssets(List<Asset> assets) {
            List<Asset> photoSpotList = new ArrayList<>();
            List<Asset> reorderedAssets = new ArrayList<>();

            for (Asset asset : assets) {
                long assetId = asset.getAssetId();

                if (photoSpotIds.contains(assetId)) {
                    photoSpotList.add(asset);
                } else {
                    reorderedAssets.add(asset);
                }
            }

            // Photo spot assets move as one block to photoSpotIndex, keeping their relative order.
            // Example: A, P, B, C with P in the photo spot and index 2 gives A, B, P, C.
            // A negative photoSpotIndex makes addAll throw IndexOutOfBoundsException; an index past
            // the number of remaining assets puts the photo spot assets at the end.
            reorderedAssets.addAll(Math.min(params.photoSpotIndex, reorderedAssets.size()), photoSpotList);

            return reorderedAssets;
        }

        /**
         * Keeps the default lead type, so a photo spot asset that lands first becomes the lead
         * without using up the photo spot.
         */
        @Override
        protected SectionAdapterItemType getLeadItemType(Asset asset) {
            return super.getLeadItemType(asset);
        }

        @Override
        protected SectionAdapterItemType getItemType(Asset asset) {
            if (claimPhotoSpot(asset)) {
                return SectionAdapterItemType.PHOTOSPOT;
            }
            return super.getItemType(asset);
        }

        /**
         * Only the first photo spot asset that reaches getItemType is marked PHOTOSPOT; later ones
         * in the same build fall back to the default types. Example: photo spot assets P1, P2
         * after the lead give P1 PHOTOSPOT and P2 its default type.
         */
        private boolean claimPhotoSpot(Asset asset) {
            if (params.photoSpotEnabled
                  && !photoSpotUsed
                  && photoSpotIds.contains(asset.getAssetId())) {
                photoSpotUsed = true;
                return true;
            } else {
                return false;
            }
        }
    }

    private class GroupStrategy extends DefaultStrategy {
        @Override
        public boolean isApplicable() {
            return GroupManager.isGroupSection(context, section);
        }

        /**
         * Unlike the default build, the GroupManager decides the lede per asset rather than by
         * position, so several lede items can occur, and live results are not filtered out.
         */
        @Override
        public List<AdapterItem> buildItems(List<Asset> assets) {
            List<AdapterItem> items = new ArrayList<>();

            int id = 0;

            for (Asset asset : assets) {
                SectionAdapterItemType type = null;

                boolean isLede = groupManager.getAssetGroupInfo(section, asset).isLede();

                if (isLede) {
                    type = getLeadItemType(asset);
                } else {
                    type = getItemType(asset);
                }

                if (type == null) {
                    LOGGER.warn("Unable to find a valid item type from {}", this);
                } else {
                    items.add(createItem(asset, type, id++));
                }
            }

            return items;
        }

        /**
         * isShowPicture is not consulted here, unlike in the default lead type.
         */
        @Override
        protected SectionAdapterItemType getLeadItemType(Asset asset) {
            if (isLiveResult(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            } else if (isEmbeddedPromo(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            } else if (hasLedeImage(asset)) {
                return SectionAdapterItemType.GROUP_ARTICLE_LEDE_HORIZONTAL_IMAGE;
            }
            return SectionAdapterItemType.GROUP_ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE;
        }

        @Override
        protected SectionAdapterItemType getItemType(Asset asset) {
            if (isPaidPost(asset)) {
                return SectionAdapterItemType.PAID_POST;
            }
            if (isLiveResult(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            }
            if (isEmbeddedPromo(asset)) {
                return SectionAdapterItemType.EMBEDDED_PROMO;
            }

            if (isDailyBriefing(asset)) {
                return SectionAdapterItemType.GROUP_DAILY_BRIEFING;
            }
            return SectionAdapterItemType.GROUP_ARTICLE;
        }

        /**
         * A group lede counts as having an image only when a lede image dimension exists and the
         * section marks the asset's promotional media as LARGE.
         */
        @Override
        protected boolean hasLedeImage(Asset asset) {
            return (LedeHorizontalImageViewHolder.getLedeImageDimension(context, asset) != null)
                    && (section.getGroupAssetPromotionalMediaSize(asset.getAssetId())
                        == GroupAsset.PromotionalMediaSize.LARGE);
        }
    }
}
