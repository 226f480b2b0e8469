/*
 * Binds section-front items to view holders and marks sections whose articles are shown numbered.
 * setSectionAndAssetData runs the parent's setup, then sets isOrderedSection when the section name
 * matches an entry in a string-array resource. onBindViewHolder reads the item's view type and
 * binds ad items with their ViewGroup and all other items with their asset. For ordered sections
 * it then gives lede-aware holders a 1-based article number.
 */
package com.peltador.android.adapter.sectionfront;

import android.app.Activity;

import com.peltador.android.R;
import com.peltador.android.api.cms.Section;
import com.peltador.android.io.LoggingStopwatch;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.sectionfront.LedeAware;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for SectionFront adapters; shares common code related to asset-displaying behavior
 * of the SectionParentAdapter.
 */
public abstract class AbstractSectionFrontAdapter extends SectionParentAdapter {
    /**
     * View type ids. The sums resolve to 3, 5, 6 and 4, so the twelve values cover 1 to 12 with no
     * repeats. Only VIEW_TYPE_AD_MODULE has its own binding path below.
     */
    protected static final int VIEW_TYPE_AD_MODULE = 2;
    protected static final int VIEW_TYPE_ARTICLE = 1;
    protected static final int VIEW_TYPE_ARTICLE_LEDE_HORIZONTAL_IMAGE = 1 + 2;
    protected static final int VIEW_TYPE_ARTICLE_LEDE_PACKAGE_HORIZONTAL_IMAGE = 1 + 4;
    protected static final int VIEW_TYPE_ARTICLE_LEDE_PACKAGE_VERTICAL_OR_NO_IMAGE = 1 + 5;
    protected static final int VIEW_TYPE_ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE = 1 + 3;
    protected static final int VIEW_TYPE_DAILY_BRIEFING = 8;
    protected static final int VIEW_TYPE_EMBEDDED_PROMO = 7;
    protected static final int VIEW_TYPE_PAID_POST = 9;
    protected static final int VIEW_TYPE_BNA = 10;
    protected static final int VIEW_TYPE_SAVED_GET_MORE = 11;
    protected static final int VIEW_TYPE_PHOTOSPOT = 12;
    protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractSectionFrontAdapter.class);
    protected NetworkStatus networkStatus;

    /**
     * Stays false until setSectionAndAssetData finds the section name in the ordered-sections
     * resource. Article numbers are assigned only once it is true.
     */
    protected boolean isOrderedSection = false;

    public AbstractSectionFrontAdapter(Activity activity, NetworkStatus networkStatus) {
        super(activity);
        this.networkStatus = networkStatus;
    }


    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
        // The label carries the adapter's hashCode so that timings from different adapter
        // instances can be told apart in the log.
        LoggingStopwatch stopwatch = new LoggingStopwatch(String.valueOf(hashCode()) + ":onBindViewHolder", LOGGER);
        int viewType = getItemViewType(position);
        SectionAdapterItem item = getItem(position);

        switch (viewType) {
            case VIEW_TYPE_AD_MODULE:
                BaseViewHolder<Object> adHolder = (BaseViewHolder<Object>) holder;
                adHolder.bind(((AdItem) item).asViewGroup(), section, itemClickListener, itemLongClickListener);
                break;
            default:
                ((BaseViewHolder<Object>) holder).bind(item.asAsset(), section, itemClickListener, itemLongClickListener);
        }
        // All three checks must hold. articleIndex is zero-based, so the item at index 0 is shown
        // as number 1.
        if (isOrderedSection && item instanceof ArticleItem && holder instanceof LedeAware) {
            LedeAware ledeAware = (LedeAware) holder;
            ledeAware.setArticleNumber(((ArticleItem) item).articleIndex + 1);
        }

        stopwatch.log("complete");
    }

    @Override
    protected void setSectionAndAssetData(Section section) {
        super.setSectionAndAssetData(section);
        String sectionName = section.getName();

        // The match is exact and case-sensitive. A null section name matches nothing, because
        // equals on an entry returns false for null.
        String[] orderedSections = activity.getResources().getStringArray(R.array.sectionFrontOrderedSections);
        for (String orderedSection : orderedSections) {
            if (orderedSection.equals(sectionName)) {
                isOrderedSection = true;
                break;
            }
        }
    }
}
