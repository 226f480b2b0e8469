/*
 * A playlist pager that, while attached, follows page changes from VideoPlaylistPageChanger and
 * passes each new page to M with true. After inflation it registers two one-shot listeners. The
 * first global layout sets the bottom padding and the adapter. PagerLayoutChangeListener acts once
 * pages have been added.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.peltador.android.logging.NYTLogger;
import com.peltador.android.utils.DeviceUtils;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.VideoPlaylistAdapter;
import unnamed.VideoPlaylistPageChanger;
import unnamed.PageChangeListener;

public class VideoPlaylistViewPager extends VrBaseViewPager implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * clear, unlike dispose, leaves the container usable, so each re-attach can add a fresh
     * subscription.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    VideoPlaylistAdapter adapter;
    PageChangeListener pageChangeListener;
    VideoPlaylistPageChanger videoPlaylistPageChanger;

    public VideoPlaylistViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeListener(pageChangeListener);
        setOffscreenPageLimit(2);
    }

    private void onPageChanged(Integer page) {
        M(page, true);
    }

    private static void logSubscriptionError(Throwable e) {
        NYTLogger.i(e, "Error subscribing to page change events");
    }

    void applyPeekPadding() {
        // For example, an 1800 px tall pager on a 1080 px wide screen gets 720 px of bottom
        // padding; with clipToPadding off, pages still draw into that space.
        int amountToOffsetBottom = (getHeight() - DeviceUtils.getScreenWidth(getContext()));
        setClipToPadding(false);
        setPadding(0, 0, 0, amountToOffsetBottom);
        // The adapter is set only here, once the height is known, so no pages are created before
        // the padding is in place.
        setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscriptions.add(videoPlaylistPageChanger.pageChanges()
                .subscribe(this::onPageChanged,
                        VideoPlaylistViewPager::logSubscriptionError));
    }

    @Override
    protected void onDetachedFromWindow() {
        subscriptions.clear();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        getViewTreeObserver().addOnGlobalLayoutListener(this);

        addOnLayoutChangeListener(new PagerLayoutChangeListener(this));
    }

    @Override
    public void onGlobalLayout() {
        applyPeekPadding();
        // Removing itself makes the padding and setAdapter run once, on the first global layout,
        // rather than on every pass.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
