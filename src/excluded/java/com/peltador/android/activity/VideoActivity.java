/*
 * Plays one video chosen from a map of encodings that arrives in the launching intent, inside a
 * full-screen VideoView with a MediaController. onCreate reads the extras and picks an encoding
 * key through NetworkUtil, or a fixed key on small screens. initPlayer wires the view, listeners
 * and a loading dialog, and onResume starts playback. MediaPlayer callbacks then dismiss that
 * dialog, seek to any saved position, report the start, retry or show an error dialog, and finish
 * on completion. onPause captures position and duration, and onDestroy turns them into a
 * percentage-watched report; suppressResume, set by menu actions, keeps onStop and resumeVideo
 * from stopping or restarting playback.
 */
package com.peltador.android.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.util.FloatMath;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.AssetPreview;
import com.peltador.android.persistence.Section;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.util.ControlsTimer;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.ToastUtil;
import com.peltador.android.widget.VideoShareActionProvider;

import java.util.HashMap;

/**
 *  Handles showing a clicked video attached to a story.
 *  Starts a video of the attached content.
 *
 */
public class VideoActivity extends NYTMediaActivity implements AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener {
    protected static final String TAG = "VideoActivity";
    /**
     * Dialog ids passed to showDialog and switched on in onCreateDialog.
     */
    private static final int DIALOG_PLAYBACK_ERROR = 1;
    private static final int DIALOG_NETWORK_UNAVAILABLE = 2;
    private static final int DIALOG_PAUSE_ERROR = 3;

    /**
     * Milliseconds from VideoView.getCurrentPosition, captured in onPause, reloadVideo and
     * restored state; a non-zero value makes onPrepared seek there and makes resumeVideo show
     * controls instead of starting over.
     */
    private int playbackPosition;
    VideoView videoView;
    private ProgressDialog progressDialog;
    private MediaController mediaController;
    private AudioManager audioManager;
    private Handler handler;
    private boolean suppressResume;
    private Dialog dialog;
    /**
     * Stays -1 until onPause reads the real duration; onDestroy reports -1 as the percentage while
     * this is not positive.
     */
    private int duration = -1;
    /**
     * Key into videoEncodings; empty until onCreate picks one, and compared against the fixed
     * small-screen key by the quality menu code.
     */
    private String encodingKey = "";
    private ReportFacade.MediaStyle mediaStyle = ReportFacade.MediaStyle.UNREPORTED;

    /**
     * Set only in onPrepared, so onDestroy sends a stop report only for a video whose start was
     * reported.
     */
    private boolean isPrepared;
    String videoPath;
    private HashMap<String, String> videoEncodings;
    private long cmsId;
    private String url;
    private String tinyUrl;
    private String title;
    private String kicker;
    private String summary;
    private Asset.AssetType assetType;
    private Section section;
    ActionBar actionBar;
    private boolean isTablet;
    private boolean isSmallScreen;

    /**
     * Hides the controls 5 seconds after showControls; cancelled when controls hide, when sharing
     * pauses playback, and in onDestroy.
     */
    final ControlsTimer controlsTimer = new ControlsTimer("VideoControlsTimer");

    boolean shareMenuOpen = false;
    /**
     * Checked in onDestroy so unbindService is only called while this flag is true.
     */
    boolean isServiceBound;
    private final ServiceConnection serviceConnection = new VideoServiceConnection(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate: " + savedInstanceState);
        super.onCreate(savedInstanceState);
        handler = new Handler();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        
        // The longer side decides: 480x320 gives 480, not small; 320x240 gives 320, small.
        isSmallScreen = Math.max(deviceInfo.getScreenWidth(), deviceInfo.getScreenHeight()) <= 320;
        isTablet = getResources().getBoolean(R.bool.isTablet);
        
        // Phones play video in landscape only
        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.video);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        cmsId = intent.getLongExtra("cmsId", 0);
        url = intent.getStringExtra("url");
        videoEncodings = (HashMap<String, String>) intent.getSerializableExtra("videoEncodings");
        tinyUrl = intent.getStringExtra("tinyUrl");
        title = intent.getStringExtra("title");
        kicker = intent.getStringExtra("kicker");
        summary = intent.getStringExtra("summary");
        assetType = (Asset.AssetType) intent.getSerializableExtra("assetType");
        section = (Section) intent.getSerializableExtra("section");
        isPrepared = false;
        // Without this extra mediaStyle stays UNREPORTED; the key matches the one createIntent
        // writes.
        if (intent.hasExtra("video style")) {
            mediaStyle = (ReportFacade.MediaStyle) intent.getSerializableExtra("video style");
        }

        // With no network the activity finishes at once with a toast, never builds a player and
        // never binds the service, so videoView stays null.
        if (NetworkUtil.getInstance().isNetworkAvailable()) {
            if(!isSmallScreen) {
                // NetworkUtil picks a key from the available encodings; small screens skip that
                // and always use the fixed key.
                encodingKey = NetworkUtil.getInstance().selectEncodingKey(this, videoEncodings);

            } else {
                encodingKey = "video_xs_2g_mob";
            }

            // Null when the chosen key is not in the map, in which case initPlayer shows the
            // playback error dialog instead of building the player.
            videoPath = videoEncodings.get(encodingKey);
            initPlayer();
            // This result code is set only on the network branch; the other branch sets 314 before
            // finishing.
            setResult(202);
            final Intent service = new Intent(VideoActivity.this, DownloadManager.class);
            // BIND_AUTO_CREATE creates the service if it is not already running.
            bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);

        } else {
            setResult(314);
            finish();
            ToastUtil.getInstance().showToast(R.string.nonytconnection);
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // videoView is null when the network or the video path was missing, so resuming does
        // nothing then.
        if (videoView != null) {
            resumeVideo();
        }
        // Cleared after resumeVideo has read it, so a menu action only affects the first resume
        // that follows it.
        suppressResume = false;
        
        // Rebuilds the menu so the quality item reflects the current encodingKey and preference.
        invalidateOptionsMenu();
    }

    @SuppressLint("NewApi")
    private void resumeVideo() {
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        videoView.resume();
        // Starts from the beginning only on a fresh start that no menu action interrupted;
        // otherwise it leaves the player paused and shows the controls.
        if (playbackPosition == 0 && !suppressResume) {
            Log.i(TAG, "Starting video...");
            startPlayback();
        } else if (mediaController != null) {
            showControls();
        }
    }

    /**
     * Requests audio focus and starts playback.
     */
    final void startPlayback() {
        // Focus is requested before starting so that onAudioFocusChange can pause the video when
        // another app takes audio.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        videoView.start();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (videoView != null) {
            // Stored only when a player exists; onRestoreInstanceState reads both keys back after
            // recreation.
            outState.putString("path", videoPath);
            outState.putInt("position", videoView.getCurrentPosition());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so it overrides the path onCreate chose; onPrepared later seeks to
        // the restored position.
        videoPath = savedInstanceState.getString("path");
        playbackPosition = savedInstanceState.getInt("position", 0);
    }
    
    @SuppressWarnings("deprecation")
    private void initPlayer() {
        // A second call leaves an existing player untouched.
        if (videoView == null) {
            if (videoPath != null) {
                videoView = (VideoView) findViewById(R.id.video_view);
                mediaController = new MediaController(this);
                videoView.setMediaController(mediaController);
                videoView.requestFocus();
                // This activity receives prepared, completion and error callbacks; those drive
                // dialog dismissal, reporting, recovery and finishing.
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
                
                actionBar = getSupportActionBar();
                // The action bar is made transparent with up navigation and the logo, then hidden
                // until the controls are shown.
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayUseLogoEnabled(true);
                
                actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_background));

                actionBar.hide();
                
                // Playback starts with system UI hidden; showControls reveals it and hideControls
                // hides it again.
                setSystemUiHidden(true);
                
                videoView.setOnTouchListener(new VideoTouchListener(this));
                
                // When an earlier dialog is still showing, no progress dialog is opened; the
                // listener differs depending on whether any dialog was ever created.
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        progressDialog = ProgressDialog.show(this, "", "Loading Video...", true, true, new LoadingCancelListener(
                                this));
                    }
                } else {
                    progressDialog = ProgressDialog.show(this, "", "Loading Video...", true, true, new LoadingDismissListener(this));

                }
            } else {
                // videoView stays null on this path, so the lifecycle methods skip all player
                // work.
                showDialog(DIALOG_PLAYBACK_ERROR);
            }
            

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            // After a menu action suppressResume is set, so playback is left in place and keeps
            // audio focus instead of being stopped.
            if (!suppressResume) {
                audioManager.abandonAudioFocus(this);
                videoView.stopPlayback();
            }
        }

    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed and nulled so the window does not outlive the activity and later callbacks do
        // not dismiss it twice.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (videoView != null) {
            // Read before pausing; resumeVideo, onPrepared and the stop report in onDestroy use
            // these values.
            playbackPosition = videoView.getCurrentPosition();
            duration = videoView.getDuration();
            pausePlayback();
        }

        // hideControls checks mediaController and actionBar for null, so this also works when no
        // player was built.
        hideControls();

    }

    private void pausePlayback() {
        audioManager.abandonAudioFocus(this);
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isServiceBound) {
            unbindService(serviceConnection);
        }
        controlsTimer.cancel();
        if (isPrepared) {
            // Percent watched, rounded up: 45000 ms of 60000 gives 75; 1 ms of 60000 gives 0.0017,
            // which rounds up to 1; duration -1 sends -1.
            ReportFacade.getInstance().reportVideoStopped(section, cmsId, mediaStyle, url, duration > 0 ? (int) FloatMath.ceil(((float) playbackPosition / duration) * 100.0f) : -1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video, menu);
        
        return true;
    }

    /**
     * Updates the action bar to be "interactive" (shows proper menu options, enables actions) if application state is
     * valid.
     * 
     * @param menu The container of the actions to be incorporated into action bar.
     * @return Whether there were menu items to show.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the menu from being shown at all.
        if (AppConfig.getInstance().isVideoMenuDisabled()) {
            return false;
        }
        
        // The share provider is filled with the article details taken from the intent and reports
        // the share as coming from video.
        VideoShareActionProvider provider = (VideoShareActionProvider) MenuItemCompat.getActionProvider(menu
                .findItem(R.id.menu_item_share));
        
        provider.setCurrentArticleComponents(summary, tinyUrl, title, url, assetType, section, ReportFacade.ACTION_SOURCE.VIDEO);
        provider.setSubUiVisibilityListener(new ShareVisibilityListener(this));
        
        // Small screens are always on the fixed key, so the quality switch is removed.
        if (isSmallScreen) {
            menu.removeItem(R.id.menu_item_switch_quality);
            
        } else {
            MenuItem menuQuality = menu.findItem(R.id.menu_item_switch_quality);
            
            // True when playing the fixed key or when high quality is not preferred for the
            // current network type; true selects the bad-connection icon and the videotolow title,
            // false the other pair.
            boolean isGoodQuality = encodingKey.equals("video_xs_2g_mob")
                    || !AppConfig.getInstance().isHighQualityVideoPreferred(NetworkUtil.getInstance().getNetworkType());
            menuQuality.setIcon(isGoodQuality ? R.drawable.ic_menu_bad_connection : R.drawable.ic_menu_good_connection);
            menuQuality.setTitle(isGoodQuality ? R.string.videotolow : R.string.videotohigh);
            
        }
        
        return true;
    }

    private void reloadVideo() {
        // Re-runs key selection after the preference change so the new preference decides the
        // encoding.
        encodingKey = NetworkUtil.getInstance().selectEncodingKey(this, videoEncodings);
        videoPath = videoEncodings.get(encodingKey);

        // If the newly chosen key has no path, the current video keeps playing.
        if (videoPath != null) {
            // Saved so onPrepared seeks the new source to the same point; the progress dialog is
            // closed by onPrepared or onError.
            playbackPosition = videoView.getCurrentPosition();
            videoView.pause();
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.start();
            progressDialog = ProgressDialog.show(this, "", "Loading Video...", true, true,
                    new ReloadLoadingListener(this));
        }
    }

    /**
     * Handles when a menu item is selected.
     * 
     * @param item The selected item.
     * @return boolean Whether or not the item was handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = false;
        // Set for every item so that leaving for the share UI or another screen does not stop
        // playback in onStop or restart it in resumeVideo.
        suppressResume = true;
        switch (item.getItemId()) {
	        // home is handled locally
	        case android.R.id.home:
	            finish();
	            retVal = true;
	            break;
	        case R.id.menu_item_share:
                // Sharing pauses the video and stops the auto-hide timer; returning false lets the
                // share action provider handle the item.
                if (videoView.isPlaying()) {
                    pausePlayback();
                    controlsTimer.cancel();
                }
                break;
	        case R.id.menu_item_switch_quality:
	            // Stores the same expression that onPrepareOptionsMenu calls isGoodQuality, so
	            // outside the fixed key it flips the stored preference before reloadVideo picks a
	            // new encoding.
	            AppConfig.getInstance().setHighQualityVideoPreferred(encodingKey.equals("video_xs_2g_mob")
	                    || !AppConfig.getInstance().isHighQualityVideoPreferred(NetworkUtil.getInstance().getNetworkType()));
	            reloadVideo();
	            postControlsUpdate();
                retVal = true;
                break;

	        default:
	            // Unknown items are still reported as handled.
	            retVal = true;
	            break;
        }

        return retVal;
    }

    /*
     * Builds the requested dialog, dismissing any dialog that is still showing.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // make a dialog builder and customize it
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch(id) {
			case DIALOG_PLAYBACK_ERROR:
				builder.setTitle("Video Error")
		        .setMessage("Connection failed or video no longer available.")
		        .setIcon(android.R.drawable.ic_dialog_info)
		        .setOnCancelListener(new ErrorCancelListener(this))
		        .setPositiveButton("Close", new CloseClickListener(this));

				break;
			case DIALOG_NETWORK_UNAVAILABLE:
				builder.setTitle("Network Unavailable")
		        .setMessage(R.string.nonytconnection)
		        .setIcon(android.R.drawable.ic_dialog_info)
		        .setOnCancelListener(new NetworkDialogCancelListener(this))
		        .setPositiveButton("Dismiss", new DismissClickListener(this));

				break;
			case DIALOG_PAUSE_ERROR:
				builder.setTitle("Video Error")
		        .setMessage("Illegal Pause")
		        .setIcon(android.R.drawable.ic_dialog_info)
		        .setOnCancelListener(new IllegalPauseCancelListener(this))
		        .setPositiveButton("Replay", new ReplayClickListener(this));

				break;
		}

        // remove old dialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = builder.create();
        return dialog;

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // On this code with a known path the source is set again and playback restarts; any other
        // error shows the error dialog.
        if (what == -38 && videoPath != null) { // player in an invalid state, set it up again
            videoView.setVideoURI(Uri.parse(videoPath));
            startPlayback();
        } else {
            showDialog(DIALOG_PLAYBACK_ERROR);
        }
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion,
        // which would finish the activity.
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Phones re-request landscape on every configuration change.
        if (!isTablet) {
            // keep phones in landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        super.onConfigurationChanged(newConfig);
        // Tablets in landscape anchor the view to the parent's bottom, left and right as well as
        // the center; in portrait the value 0 turns those three rules off, leaving it only
        // centered.
        if (isTablet) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
                videoView.setLayoutParams(lp);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                videoView.setLayoutParams(lp);
            }
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Allows onDestroy to send the stop report.
        isPrepared = true;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Resumes from the saved point after a restore or a quality switch; a fresh start stays at
        // zero.
        if (playbackPosition > 0) {
            mp.seekTo(playbackPosition);
        }

        // Size logging happens only when debug logging is enabled for this tag.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "videoWidth: " + mp.getVideoWidth());
            Log.d(TAG, "videoHeight: " + mp.getVideoHeight());
        }
        ReportFacade.getInstance().reportVideoStarted(section, cmsId, mediaStyle, url);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.i(TAG, "onCompletion");
        // Finishing leads to onDestroy, which sends the stop report with the last captured
        // position.
        finish();

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Info events are only logged.
        Log.i(TAG, "onInfo: " + what + ", " + extra);
        return true;
    }
    
    /**
     * @see VideoActivity#createIntent
     */
    public static Intent createIntentFromPreview(Context context, AssetPreview video, Section section,
            ReportFacade.MediaStyle mediaStyle) {

        // Maps each preview getter onto the matching createIntent parameter; isType supplies the
        // asset type.
        return createIntent(context, video.getCmsId(), video.getUrl(), video.getVideoEncodings(),
                video.getTinyUrl(), video.getTitle(), video.getKicker(), video.getSummary(), video.isType(),
                section, mediaStyle);
    }

    /**
     * Generates an intent containing required details needed to start the
     * video activity.
     *
     * @param context The application context.
     * @param cmsId The video's CMS ID.
     * @param url The video's source URL.
     * @param videoEncodings The video's sources, keyed by encoding.
     * @param tinyUrl The video's short URL.
     * @param title The video's title.
     * @param kicker The video's kicker.
     * @param summary The video's summary.
     * @param assetType The video's asset type.
     * @param section The video's section.
     * @param mediaStyle The video's media style.
     * @return The generated intent.
     */
    public static Intent createIntent(
            Context context,
            long cmsId,
            String url,
            HashMap<String, String> videoEncodings,
            String tinyUrl,
            String title,
            String kicker,
            String summary,
            Asset.AssetType assetType,
            Section section,
            ReportFacade.MediaStyle mediaStyle) {

        // Each key here must match the key onCreate reads; the media style goes under "video
        // style".
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("video style", mediaStyle);
        intent.putExtra("cmsId", cmsId);
        intent.putExtra("url", url);
        intent.putExtra("videoEncodings", videoEncodings);
        intent.putExtra("tinyUrl", tinyUrl);
        intent.putExtra("title", title);
        intent.putExtra("kicker", kicker);
        intent.putExtra("summary", summary);
        intent.putExtra("assetType", assetType);
        intent.putExtra("section", section);

        return intent;
    }


    final void showControls() {
        // The update runnable is posted first; show(0) keeps the controller visible until hidden,
        // and the timer hides it after 5 seconds.
        postControlsUpdate();
        if (!mediaController.isShown()) {
            mediaController.show(0);
        }
        setSystemUiHidden(false);
        scheduleControlsHide();
    }

    private void postControlsUpdate() {
        // Posting runs the update later on the thread that created the handler in onCreate.
        handler.post(new ControlsUpdateRunnable(this));
    }

    final void hideControls() {
        // The pending auto-hide is cancelled first so it cannot fire after controls are already
        // hidden.
        controlsTimer.cancel();
        if (mediaController != null) {
            mediaController.hide();
        }
        setSystemUiHidden(true);
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    final boolean isControllerHidden() {
        return !mediaController.isShowing();

    }

    private void scheduleControlsHide() {
        // Delay of 5000 ms, i.e. 5 seconds.
        controlsTimer.schedule(new ControlsHideRunnable(this), 5000L);
    }

    @Override
    public void onAudioFocusChange(int audioFocusChange) {
        // Permanent, transient and duck-able losses all pause the video; regaining focus does not
        // resume it here.
        if (AudioManager.AUDIOFOCUS_LOSS == audioFocusChange || AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == audioFocusChange
                || AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == audioFocusChange) {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }



}
