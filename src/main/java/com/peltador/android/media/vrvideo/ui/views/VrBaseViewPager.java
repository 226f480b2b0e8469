package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects VideoPlaylistViewPager's fields from the view's generated component. Injection
 * runs in the constructor, so the pager's own constructor already sees its adapter and listeners.
 */
abstract class VrBaseViewPager extends ViewPager implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    VrBaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoPlaylistViewPagerInjector) generatedComponent()).injectVideoPlaylistViewPager((VideoPlaylistViewPager) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Moves to page {@code item} (ViewPager's setCurrentItem, as the pager calls it). */
    void M(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /** Sets the page transformer (ViewPager's setPageTransformer, as the pager calls it). */
    void P(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }
}
