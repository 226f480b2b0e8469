/*
 * Drives a grid of photo and video rows in which each item's type maps to a code of 1, 2 or 3.
 * That code is both the item's view type and its span rule. onCreateViewHolder inflates a layout
 * for each code. getSpanSize turns the same code into a column count, using the spanCount stored
 * by setSpanCount.
 */
package com.peltador.android.sectionfront.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.sectionfront.PhotoVideoSectionFrontFragment;
import com.peltador.android.sectionfront.ScrollStateTracker;
import com.peltador.android.sectionfront.adapter.viewholder.NoOpViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.PhotoVideoLedeViewHolder;
import com.peltador.android.sectionfront.adapter.viewholder.PhotoVideoViewHolder;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.text.size.TextSizeController;

import unnamed.ArticleItem;
import unnamed.ImageLoader;
import unnamed.LayoutIds;

public class PhotoVideoSectionAdapter extends SectionFrontAdapter implements PhotoVideoSectionFrontFragment.SpanSizeProvider {

    private final ImageLoader mediaListener;

    private int spanCount;

    public PhotoVideoSectionAdapter(Activity activity,
                                    TextSizeController textSizeController,
                                    FeatureFlagUtil featureFlagUtil,
                                    ImageLoader mediaListener,
                                    NetworkStatus networkStatus) {
        super(activity, networkStatus, textSizeController, null, featureFlagUtil);
        this.mediaListener = mediaListener;
    }

    /**
     * Ordinary article, video and photo-video items give 2, the lede types give 1, and every other
     * type falls through to 3; these codes are not column counts themselves.
     */
    private int spanFor(ArticleItem articleItem) {
        switch (articleItem.type) {
            case ARTICLE:
            case VIDEO:
            case PHOTOVIDEO:
                return 2;
            case VIDEO_LEDE:
            case ARTICLE_LEDE_HORIZONTAL_IMAGE:
            case ARTICLE_LEDE_VERTICAL_OR_NO_IMAGE:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Stores the layout's column total together with the tracker; call this before span sizes are
     * requested, because full-width rows return the stored spanCount.
     */
    public void setSpanCount(int spanCount, ScrollStateTracker scrollStateTracker) {
        this.scrollStateTracker = scrollStateTracker;
        this.spanCount = spanCount;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        BaseViewHolder viewHolder;

        // view types are the values returned by spanFor
        switch (viewType) {
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sf_photo_video_item,
                        parent, false);
                viewHolder = new PhotoVideoViewHolder(view, mediaListener);
                break;
            // Lede items use their own layout and holder, and they share mediaListener with the
            // regular cells.
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.sf_photo_video_lede,
                        parent, false);
                viewHolder = new PhotoVideoLedeViewHolder(view, mediaListener);
                break;
            // Code 3, and any other value, gets the blank header row and a NoOpViewHolder.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_section_blank_header,
                        parent, false);
                viewHolder = new NoOpViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return spanFor(getItem(position));
    }


    @Override
    public int getSpanSize(int position) {
        // Example with spanCount 3: a PHOTOVIDEO item gives code 2 and takes one column, while a
        // VIDEO_LEDE (code 1) or any unlisted type (code 3) fills all three.
        int spanForPosition = getItemViewType(position);
        switch (spanForPosition) {
            case 1:
            case 3:
                return spanCount;
            default:
                return 1;
        }
    }
}
