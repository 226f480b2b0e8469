package com.peltador.android.sectionfront;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;
import com.peltador.android.sectionfront.adapter.PhotoVideoSectionAdapter;
import com.peltador.android.sectionfront.adapter.SectionFrontAdapter;

/**
 * The front of a photo and video section: its items in a grid of the photo/video columns, the
 * lede across the whole width and the other media side by side, as the photo/video adapter sizes
 * them.
 */
public class PhotoVideoSectionFrontFragment extends SectionFrontFragment {

    /** How many of the grid's columns the item at a position spans. */
    public interface SpanSizeProvider {
        int getSpanSize(int position);
    }

    @Override
    protected SectionFrontAdapter bindList(RecyclerView list) {
        PhotoVideoSectionAdapter adapter = (PhotoVideoSectionAdapter) photoVidAdapterProvider.get();
        int spanCount = getResources().getInteger(R.integer.section_photo_video_grid_columns);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        ScrollStateTracker scrollStateTracker = new ScrollStateTracker();
        list.addOnScrollListener(scrollStateTracker);
        adapter.setSpanCount(spanCount, scrollStateTracker);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        return adapter;
    }
}
