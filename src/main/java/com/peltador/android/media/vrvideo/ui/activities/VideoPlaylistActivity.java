/*
 * Hosts a playlist of VR videos in a pager. onCreate finishes straight away when there is no
 * network; otherwise it locks the screen to portrait, inflates the layout, binds the
 * PlaylistPresenter and titles the toolbar with the playlist name. The presenter pushes items
 * through showPlaylist or showPlaylistItems, and after that the current page is reported as
 * selected once the pager has laid out children. Lifecycle calls are forwarded to VrPresenter and
 * VRState, and the paused flag is saved and restored across instance state.
 */
package com.peltador.android.media.vrvideo.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.peltador.android.media.vrvideo.PlaylistData;
import com.peltador.android.media.vrvideo.VRState;
import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.VrVideoManager;
import com.peltador.android.analytics.event.video.VideoEventLogger;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistPresenter;
import com.peltador.android.media.vrvideo.ui.viewmodels.CardItem;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.VideoPlaylistViewPager;
import com.peltador.android.utils.NetworkStatus;

import java.util.List;

import javax.inject.Provider;

import unnamed.AppIds;
import unnamed.MediaIds;
import unnamed.MediaLayouts;
import unnamed.PlaylistPageChangeListener;
import unnamed.PlaylistTitleView;
import unnamed.VideoPlaylistAdapter;
import unnamed.VideoPlaylistView;

public class VideoPlaylistActivity extends VideoPlaylistBaseActivity implements VideoPlaylistView, PlaylistTitleView {
    private boolean hasResumed = false;
    /**
     * These Providers are resolved on each use through get() and cast to the concrete type each
     * call site needs.
     */
    Provider pageChangeListener;
    Provider playlistAdapter;
    Provider playlistData;
    Provider playlistPresenter;
    VrVideoManager vrVideoManager;
    VrPresenter vrPresenter;
    VRState vrState;
    VideoPlaylistAdapter videoPlaylistAdapter;
    VideoPlaylistViewPager videoPager;
    NetworkStatus networkStatus;
    VideoEventLogger vrVideoEventReporter;

    /**
     * Builds the launch intent, carrying the playlist under the EXTRA_PLAYLIST key.
     */
    public static Intent createIntent(Context context, PlaylistData playlistData) {
        Intent intent = new Intent(context, VideoPlaylistActivity.class);
        intent.putExtra("com.peltador.android.EXTRA_PLAYLIST", playlistData);
        return intent;
    }

    private void initViewPager() {
        // The layout must be set before findViewById, and the presenter is bound afterwards, so
        // any view callback it makes can use videoPager.
        setContentView(MediaLayouts.video_playlist_activity);
        videoPager = findViewById(MediaIds.videoPager);

        ((PlaylistPresenter)playlistPresenter.get()).bindView(this);
    }

    /**
     * Waits for a layout pass in which the pager has at least one child, then reports the current
     * item to the page listener once and removes itself. Passes with no children are ignored.
     */
    private void selectCurrentPage() {
        videoPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(((VideoPlaylistViewPager)v).getChildCount() > 0) {
                    ((PlaylistPageChangeListener)pageChangeListener.get())
                            .onPageSelected(videoPager.getCurrentItem());
                    videoPager.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    private void initToolBar() {
        final Toolbar toolbar = findViewById(AppIds.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the Up button and the playlist title are both skipped.
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(((PlaylistData)playlistData.get()).getName());
    }

    @Override
    public void setTitleIfEmpty(String videoTitle) {
        // Sets the title only when the current title is null or empty, so a non-empty playlist
        // name from initToolBar is never replaced by a video title.
        if(getSupportActionBar() != null &&
                TextUtils.isEmpty(getSupportActionBar().getTitle())) {
            getSupportActionBar().setTitle(videoTitle);
        }
    }

    @Override
    public void showTitle(String title) {
        setTitleIfEmpty(title);
    }

    @Override
    public void showPlaylistItems(List<CardItem> items) {
        ((VideoPlaylistAdapter)playlistAdapter.get()).setItems(items);
        selectCurrentPage();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void showPlaylist(List<VrItem> vrItems) {
        ((VideoPlaylistAdapter)playlistAdapter.get()).setItems(vrItems);
        selectCurrentPage();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // When offline, the activity finishes without inflating a layout or binding the presenter.
        if(networkStatus.isConnected()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            initViewPager();
            initToolBar();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        vrPresenter.onDestroy();
        ((PlaylistPresenter)playlistPresenter.get()).unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar Up arrow behaves the same as the back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the shared VRState as paused before forwarding the pause to the presenter.
        vrState.setPaused(true);
        vrPresenter.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the flag written as IS_PAUSED in onSaveInstanceState; getBoolean returns false
        // when the key is missing.
        vrPresenter.restorePausedState(bundle.getBoolean("IS_PAUSED"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!hasResumed) {
            hasResumed = true;
        }
        vrState.setPaused(false);
        vrPresenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stores the position, the duration and the paused flag in the bundle before the
        // superclass saves its own state.
        bundle.putLong("progressTime", vrPresenter.getCurrentPosition());
        bundle.putLong("videoDuration", vrPresenter.getVideoDuration());
        bundle.putBoolean("IS_PAUSED", vrPresenter.isPaused());
        super.onSaveInstanceState(bundle);
    }
}
