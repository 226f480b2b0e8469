/*
 * Three static setters, each writing one collaborator of a VideoPlaylistViewPager: its adapter,
 * its page-change listener and its page changer. They do not depend on each other, so any subset
 * may be set, in any order, and none checks for null.
 */
package com.peltador.android.media.vrvideo.ui.views;

import unnamed.PageChangeListener;
import unnamed.VideoPlaylistAdapter;
import unnamed.VideoPlaylistPageChanger;

/**
 * Each setter writes a package-private field of the pager directly, so those fields must not
 * become private.
 */
public final class VideoPlaylistViewPagerMembersInjector {
    /**
     * Private and uncalled here, so only the static setters are used.
     */
    private VideoPlaylistViewPagerMembersInjector() {
    }

    public static void injectAdapter(VideoPlaylistViewPager instance, VideoPlaylistAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPageChangeListener(VideoPlaylistViewPager instance, PageChangeListener pageChangeListener) {
        instance.pageChangeListener = pageChangeListener;
    }

    public static void injectVideoPlaylistPageChanger(VideoPlaylistViewPager instance, VideoPlaylistPageChanger videoPlaylistPageChanger) {
        instance.videoPlaylistPageChanger = videoPlaylistPageChanger;
    }
}
