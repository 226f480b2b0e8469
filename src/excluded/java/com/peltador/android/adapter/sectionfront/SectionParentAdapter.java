/*
 * RecyclerView adapter base for section fronts whose items come from a coalescer that merges five
 * sources: the section's assets, breaking news, paid posts, an ad and a trailing get-more list.
 * Subclasses must call initializeCoalescer before any method that uses itemCoalescer, and they
 * decide where the ad goes through determineAdItemPosition. Any change the coalescer reports is
 * forwarded as notifyDataSetChanged, and joinSources fixes the final order of the merged list.
 */
package com.peltador.android.adapter.sectionfront;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.peltador.android.ad.AdUnit;
import com.peltador.android.ad.PaidPostAsset;
import com.peltador.android.adapter.OnRecyclerItemClickListener;
import com.peltador.android.adapter.OnRecyclerItemLongClickListener;
import com.peltador.android.adapter.coalescer.CoalescerSourceBase;
import com.peltador.android.adapter.coalescer.ItemCoalescer;
import com.peltador.android.api.cms.Section;
import com.peltador.android.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SectionParentAdapter extends RecyclerView.Adapter<BaseViewHolder<?>> {

    private static final Logger logger = LoggerFactory.getLogger(SectionParentAdapter.class);

    protected Activity activity;
    private SectionFrontCoalescer itemCoalescer;
    protected Section section;
    protected OnRecyclerItemClickListener itemClickListener;
    protected OnRecyclerItemLongClickListener itemLongClickListener;

    protected abstract int determineAdItemPosition(List<SectionAdapterItem> items);

    public SectionParentAdapter(Activity activity) {
        super();
        this.activity = activity;

        // getItemId returns each item's itemId, so RecyclerView matches items across refreshes by
        // that value and expects it to be unique.
        setHasStableIds(true);
    }

    /**
     * Copied field by field into the section source's config when the coalescer is built.
     */
    protected static class InternalCoalescerConfig {
        public boolean supportsPhotospot;
        public boolean supportsLedeLiveResults;
        public int desiredPhotospotIndex;
    }

    protected void initializeCoalescer(InternalCoalescerConfig config) {
        // A repeated call logs a warning and then replaces the existing coalescer.
        if (itemCoalescer != null) {
            logger.warn("itemCoalescer already exists via initializeCoalescer");
        }
        itemCoalescer = new SectionFrontCoalescer(activity, config);
    }

    public void onDestroy() {
        // Throws NullPointerException if initializeCoalescer was never called.
        itemCoalescer.onDestroy();
    }

    private class SectionFrontCoalescer extends ItemCoalescer<SectionAdapterItem> {

        private SectionCoalescerSource sectionSource;
        private BreakingNewsCoalescerSource bnaSource;
        private PaidPostCoalescerSource paidPostSource;
        private AdCoalescerSource adSource;
        private GetMoreItemsCoalescerSource getMoreItemsSource;

        private DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Any change the coalescer reports refreshes the whole list, with no finer
                // item-range notifications.
                SectionParentAdapter.this.notifyDataSetChanged();
            }
        };

        public SectionFrontCoalescer(Context context, InternalCoalescerConfig config) {
            SectionCoalescerSource.SectionCoalescerConfig sectionSourceConfig = new SectionCoalescerSource.SectionCoalescerConfig();
            sectionSourceConfig.supportsPhotospot = config.supportsPhotospot;
            sectionSourceConfig.supportsLedeLiveResults = config.supportsLedeLiveResults;
            sectionSourceConfig.desiredPhotospotIndex = config.desiredPhotospotIndex;

            sectionSource = new SectionCoalescerSource(context, sectionSourceConfig);
            bnaSource = new BreakingNewsCoalescerSource(context);
            paidPostSource = new PaidPostCoalescerSource();
            adSource = new AdCoalescerSource();
            getMoreItemsSource = new GetMoreItemsCoalescerSource(context);

            registerDataSetObserver(observer);

            addSource(sectionSource);
            addSource(bnaSource);
            addSource(paidPostSource);
            addSource(adSource);
            addSource(getMoreItemsSource);
        }

        /**
         * Only three sources get the section; paid posts and the ad are supplied separately
         * through setPaidPostAssets, setInlineAd and setAdModule.
         */
        public void setSection(Section section) {
            sectionSource.setSection(section);
            bnaSource.setSection(section);
            getMoreItemsSource.setSection(section);
        }

        public void setAdModule(ViewGroup adModuleFrame) {
            adSource.setAdModule(adModuleFrame);
        }

        public void setInlineAd(AdUnit adUnit) {
            adSource.setInlineAd(adUnit);
        }

        public void setPaidPostAssets(List<PaidPostAsset> paidPostAssets, int postPosition) {
            paidPostSource.setPaidAssets(postPosition, paidPostAssets);
        }

        @Override
        protected List<SectionAdapterItem> joinSources(List<CoalescerSourceBase<SectionAdapterItem>> items) {
            List<SectionAdapterItem> masterList = new ArrayList<>();

            masterList.addAll(bnaSource.getSnapshot());
            masterList.addAll(sectionSource.getSnapshot());

            if (!paidPostSource.getSnapshot().isEmpty()) {
                int preferredPostPosition = paidPostSource.getPaidPosition();

                // never insert after the last item
                int lastIndexAllowed = masterList.size() - 1;
                // With 10 items and a preferred position of 15 the posts go in at index 9, before
                // the last item; with an empty list the index is -1 and nothing is inserted.
                int adIndex = Math.min(preferredPostPosition, lastIndexAllowed);

                // never insert at the first position
                if (adIndex > 0) {
                    masterList.addAll(adIndex, paidPostSource.getSnapshot());
                }
            }

            if (!adSource.getSnapshot().isEmpty()) {
                // The subclass picks the position from a list that already contains the paid
                // posts, and only the first ad item is used.
                int preferredItemPosition = determineAdItemPosition(masterList);

                // never insert after the last item
                int lastIndexAllowed = masterList.size() - 1;
                int adIndex = Math.min(preferredItemPosition, lastIndexAllowed);

                // never insert at the first position
                if (adIndex > 0) {
                    masterList.add(adIndex, adSource.getSnapshot().get(0));
                }
            }

            // Get-more items are appended after both insertion limits were worked out, so neither
            // paid posts nor the ad can land after them.
            masterList.addAll(getMoreItemsSource.getSnapshot());

            return masterList;
        }
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnRecyclerItemLongClickListener(OnRecyclerItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setAdModule(final ViewGroup adModuleFrame) {
        itemCoalescer.setAdModule(adModuleFrame);
    }

    /**
     * The section is kept for subclasses and also passed to the coalescer's sources, which rebuild
     * their items from it.
     */
    protected void setSectionAndAssetData(Section section) {
        this.section = section;
        itemCoalescer.setSection(section);
    }

    public void setAssets(Section section) {
        setSectionAndAssetData(section);
    }

    public void executePendingCoalescing() {
        itemCoalescer.executePendingCoalescing();
    }

    public void setPaidPostAssets(List<PaidPostAsset> paidPostAssets, int postPosition) {
        itemCoalescer.setPaidPostAssets(paidPostAssets, postPosition);
    }

    public SectionAdapterItem getItem(int position) {
        return itemCoalescer.getItem(position);
    }

    public void placeSectionFrontInlineAd(AdUnit adUnit) {
        itemCoalescer.setInlineAd(adUnit);
    }

    @Override
    public int getItemCount() {
        return itemCoalescer.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type and the id both come from the coalesced item at that position, so they
        // always describe the same item.
        return getItem(position).viewType;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).itemId;
    }

}
