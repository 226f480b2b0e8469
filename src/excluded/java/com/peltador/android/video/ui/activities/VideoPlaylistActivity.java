/*
 * Hosts a playlist of videos shown in a VideoPlaylistViewPager. onCreate injects dependencies and,
 * only when the network is connected, locks the screen to portrait and builds the layout and a
 * toolbar titled with the playlist name. Offline, it sends the user to the main activity with a
 * no-network message and finishes instead. Lifecycle callbacks keep the shared VRState and the
 * VrPresenter paused or resumed together. onResume reports the playlist view at most once per
 * instance, and onDestroy releases the presenter.
 */
package com.peltador.android.video.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.peltador.android.BaseActivity;
import com.peltador.android.MessageIntentFactory;
import com.peltador.android.R;
import com.peltador.android.analytics.event.video.VideoAnalyticsReporter;
import com.peltador.android.utils.ActivityComponentFactory;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.video.ui.views.VideoPlaylistViewPager;
import com.peltador.android.video.vr.VRState;
import com.peltador.android.video.vr.VrPresenter;
import com.peltador.android.video.vr.VrVideoManager;
import com.peltador.text.size.FontResizeController;

import unnamed.PlaylistAdapter;
import unnamed.PlaylistView;
import unnamed.VrStateProvider;

public class VideoPlaylistActivity extends BaseActivity implements PlaylistView {
    /**
     * Set after the first report in onResume, so a resume that follows a pause does not report
     * again; a newly created instance starts at false and reports once more.
     */
    private boolean analyticsReported = false;

    /**
     * No code here assigns these fields, so they are expected to be filled by
     * activityComponent.inject(this) and stay null before onCreate runs.
     */
    VrStateProvider<Long> playlistId;
    VrStateProvider<String> playlistName;
    VrStateProvider<Optional<String>> referringSource;
    NetworkStatus networkStatus;
    PlaylistAdapter playlistSource;
    FontResizeController fontResizeController;
    VrPresenter vrPresenter;
    VRState vrState;
    VrVideoManager vrVideoManager;
    VideoAnalyticsReporter analyticsEventReporter;

    VideoPlaylistViewPager viewPager;

    /**
     * Builds an explicit intent for this activity carrying the playlist id as a long plus the name
     * and referring source as strings, under fixed extra keys.
     */
    public static Intent createIntent(Context context, String source, String playlistName, long playlistId) {
        final Intent intent = new Intent(context, VideoPlaylistActivity.class);
        intent.putExtra("com.peltador.android.EXTRA_PLAYLIST_ID", playlistId);
        intent.putExtra("com.peltador.android.EXTRA_PLAYLIST_NAME", playlistName);
        intent.putExtra("com.peltador.android.EXTRA_PLAYLIST_REFERRING_SOURCE", source);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the networkStatus check below, which would otherwise read a
        // null field.
        activityComponent = ActivityComponentFactory.forActivity(this);
        activityComponent.inject(this);

        super.onCreate(savedInstanceState);

        if (networkStatus.isConnected()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            initViews();
            initToolBar();
        } else {
            // Offline, no content view is ever set; getExtras may return null, hence fromNullable,
            // and finish removes this activity so back does not return to an empty screen.
            navigateToMainActivity(
                Optional.absent(),
                Optional.fromNullable(MessageIntentFactory.createMessageIntent(getString(R.string.no_network_message)).getExtras())
            );
            finish();
        }
    }

    private void initViews() {
        setContentView(R.layout.video_playlist_activity);

        viewPager = (VideoPlaylistViewPager) findViewById(R.id.videoPager);
    }

    private void initToolBar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Guarded because getSupportActionBar can return null; the title comes from the
            // playlistName provider.
            actionBar.setTitle(playlistName.get());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean handled;
        // The toolbar's up arrow behaves exactly like the back button; any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Called through PlaylistView when the playlist has no videos, and it takes the same
     * redirect-and-finish path as the offline case but with the empty-playlist message.
     */
    @Override
    public void showEmptyPlaylist() {
        navigateToMainActivity(
            Optional.absent(),
            Optional.fromNullable(MessageIntentFactory.createMessageIntent(getString(R.string.empty_playlist)).getExtras())
        );
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Records the current position, duration and paused flag from the presenter before the
        // superclass saves its own state.
        outState.putLong("progressTime", vrPresenter.getCurrentPosition());
        outState.putLong("videoDuration", vrPresenter.getDuration());
        outState.putBoolean("IS_PAUSED", vrPresenter.isPaused());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after super so the paused flag is back on the presenter before the following
        // onResume calls vrPresenter.resume.
        vrPresenter.setPaused(savedInstanceState.getBoolean("IS_PAUSED"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause marks the shared VRState before pausing the presenter, and onResume clears it
        // before resuming, so both always change together.
        vrState.setPaused(true);
        vrPresenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!analyticsReported) {
            analyticsEventReporter.reportPlaylistView(
                playlistName.get(),
                referringSource.get().or(""),
                playlistId.get()
            );
            analyticsReported = true;
        }
        vrState.setPaused(false);
        vrPresenter.resume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the superclass teardown; fontResizeController is
        // null-checked because injection may not have supplied one.
        vrPresenter.release();
        if (fontResizeController != null) {
            fontResizeController.onDestroy();
        }
        super.onDestroy();
    }

}
