package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.ui.viewmodels.CardItem;
import com.peltador.android.view.mvp.MvpView;

import java.util.List;

/**
 * The VR playlist's screen as its presenter drives it: the playlist's title and its pages (videos
 * and the ads between them).
 */
public interface VrPlaylistView extends MvpView {
    void showTitle(String title);

    void showPlaylistItems(List<CardItem> items);
}
