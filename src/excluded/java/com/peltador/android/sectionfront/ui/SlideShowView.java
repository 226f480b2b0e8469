/*
 * Shows a slideshow asset's images as a horizontal scrolling list. Tapping the view opens the
 * asset's URI in a new activity, and each finger lift reports the asset's URL to analytics. After
 * every layout pass it restores the scroll position the presenter saved for this asset, then
 * clears it. The presenter and analytics reporter are used without null checks, so both need
 * values before layout or touch events arrive.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.peltador.android.analytics.AnalyticsEventReporter;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.SlideshowAsset;
import com.peltador.android.navigation.factory.IntentFactory;
import com.peltador.android.sectionfront.adapter.SlideShowAdapter;
import com.peltador.android.sectionfront.presenter.SlideShowPresenter;

import java.util.List;

import unnamed.ImageCropper;

/**
 * {@link SlideShowView} renders a {@link SlideshowAsset} asset on the SectionFront screen.
 */
public class SlideShowView extends SectionFrontRecyclerView2 {

    private SlideshowAsset asset;
    private boolean captionsEnabled;
    private boolean creditsEnabled;
    SlideShowPresenter presenter;
    ImageCropper imageCropper;
    AnalyticsEventReporter analyticsEventReporter;

    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void openSlideshow(View view) {
        Intent intent = IntentFactory.createIntent(getContext(), asset.getSafeUri());
        getContext().startActivity(intent);
    }

    private void restoreScrollPosition() {
        // The presenter keeps saved positions keyed by asset ID, so each slideshow restores only
        // its own position.
        Optional<Integer> position = presenter.getScrollPosition(asset.getAssetId());

        // The saved value is offset by one, so zero counts as nothing saved; a stored 3 scrolls to
        // index 2.
        if (position.isPresent() && position.get() > 0) {
            scrollToPosition(position.get() - 1);
            // The position is cleared after use so later layout passes don't keep pulling the list
            // back to it.
            presenter.clearScrollPosition(asset.getAssetId());
        }
    }

    private void setData(List<ImageDimension> slideshowImages) {
        // The images are copied into an immutable list before the adapter gets them.
        ImmutableList.Builder<ImageDimension> data = ImmutableList.builder();
        data.addAll(slideshowImages);

        ImmutableList<ImageDimension> immutableSlideshowImages = data.build();

        setAdapter(new SlideShowAdapter(getContext(), asset, immutableSlideshowImages, captionsEnabled, creditsEnabled));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setOnClickListener(this::openSlideshow);

        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);

                // Posting runs the restore after the current layout pass finishes, not inside it.
                SlideShowView.this.post(SlideShowView.this::restoreScrollPosition);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is reported, so a whole gesture counts once rather than once per move
        // event.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Track whenever the slideshow is used.
            analyticsEventReporter.trackUrl(asset.getUrlOrEmpty());
        }

        // The event still goes to the superclass so the list keeps scrolling.
        return super.onTouchEvent(ev);
    }
}
