/*
 * Adapter whose row 0 always uses a lede holder and every later row a regular holder, chosen by
 * position alone and not by the item's view type. The coalescer runs without a photospot or live
 * lede results, and no ad position is ever requested.
 */
package com.peltador.android.adapter.sectionfront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.photovideo.PhotoVideoLedeViewHolder;
import com.peltador.android.viewholder.photovideo.PhotoVideoViewHolder;

import java.util.List;

public class PhotoVidAdapter extends SectionParentAdapter {
    private static final int VIEW_TYPE_LEDE = 1;
    private static final int VIEW_TYPE_REG = 2;

    public PhotoVidAdapter(Activity activity) {
        super(activity);
        InternalCoalescerConfig config = new InternalCoalescerConfig();
        config.supportsPhotospot = false;
        config.supportsLedeLiveResults = false;
        initializeCoalescer(config);
    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Both layouts inflate from the parent's context rather than from the activity.
        if (viewType == VIEW_TYPE_LEDE) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sf_photo_video_lede, parent, false /* no parent yet */);
            return new PhotoVideoLedeViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sf_photo_video_item, parent, false /* no parent yet */);
            return new PhotoVideoViewHolder(itemView);

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<?> holder, int position) {
        // Row 0 binds without a position, matching its lede holder; later rows pass their position
        // to bindAtPosition. The raw BaseViewHolder cast lets the Asset reach the wildcard-typed
        // holder.
        if (position == 0) {
            ((BaseViewHolder)holder).bind(getItem(position).asAsset(), section, itemClickListener, itemLongClickListener);
        } else {
            ((BaseViewHolder)holder).bindAtPosition(getItem(position).asAsset(), section, position, itemClickListener, itemLongClickListener);
        }
    }

    @Override
    protected int determineAdItemPosition(List<SectionAdapterItem> newAssets) {
        // Always -1, the value the other adapters return when they place no ad.
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_LEDE : VIEW_TYPE_REG;
    }
}
