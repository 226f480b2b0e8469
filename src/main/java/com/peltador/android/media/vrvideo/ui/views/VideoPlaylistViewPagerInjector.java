package com.peltador.android.media.vrvideo.ui.views;

/**
 * The view component injects a VideoPlaylistViewPager through this (VrBaseViewPager casts the
 * generated component to it).
 */
public interface VideoPlaylistViewPagerInjector {
    void injectVideoPlaylistViewPager(VideoPlaylistViewPager pager);
}
