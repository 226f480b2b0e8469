package com.peltador.android.media.audio.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.peltador.android.media.MediaControl;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.common.NYTMediaItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.AudioPrefs;
import unnamed.Logger;
import unnamed.MediaControllerBridge;

/**
 * The audio drawer: a bottom sheet over the current screen with the icon and title of the item the
 * player holds (AudioInfoView), a play/pause button, a stop button and the footer with the item's
 * description and share button (AudioLayoutFooter). It opens fully expanded, follows
 * the session's playback states while it is shown, and closes on back or when the player stops.
 * The views are built in code.
 */
public class AudioDrawerDialogFragment extends AudioDrawerDialogFragmentHiltBase implements AudioDrawerDialogFragmentView {

    AudioManager audioManager;
    MediaControl mediaControl;
    AudioPrefs audioPrefs;
    MediaControllerBridge mediaControllerBridge;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private AudioInfoView infoView;
    private AudioLayoutFooter footer;
    private ImageView playButton;
    private ImageView stopButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new AudioDrawerShowListener(this, dialog.getBehavior()));
        dialog.setOnKeyListener(new AudioDrawerDialogKeyListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        infoView = new AudioInfoView(inflater.getContext(), null);
        // Built in code, not inflated: the view looks up its icon and title as inflation would end.
        infoView.onFinishInflate();
        footer = new AudioLayoutFooter(inflater.getContext(), null);
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        playButton = new ImageView(inflater.getContext());
        stopButton = new ImageView(inflater.getContext());
        stopButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        stopButton.setContentDescription("Stop");
        buttons.addView(playButton);
        buttons.addView(stopButton);
        root.addView(infoView);
        root.addView(buttons);
        root.addView(footer);
        AudioDrawerDialogClickListener clickListener = new AudioDrawerDialogClickListener(this);
        playButton.setOnClickListener(clickListener);
        stopButton.setOnClickListener(clickListener);
        showItem(mediaControl.currentItem());
        showPlaying(false);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        disposables.add(mediaControllerBridge.observePlaybackStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackStateConsumer(this), ThrowableLoggingConsumer.INSTANCE));
        disposables.add(mediaControllerBridge.observeMediaItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItem, ThrowableLoggingConsumer.INSTANCE));
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    /** The sheet opens fully expanded and closes without a collapsed stop on the way down. */
    void onDialogShown(BottomSheetBehavior behavior, DialogInterface dialogInterface) {
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /** Back closes the drawer; other keys go on to the dialog. */
    boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    void onDialogViewClicked(View view) {
        MediaControllerCompat controller = getActivity() == null ? null : MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }
        if (view == stopButton) {
            controller.getTransportControls().stop();
            dismissAllowingStateLoss();
        } else if (view == playButton) {
            PlaybackStateCompat state = controller.getPlaybackState();
            if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                controller.getTransportControls().pause();
            } else {
                controller.getTransportControls().play();
            }
        }
    }

    static void onPlaybackStateChanged(AudioDrawerDialogFragment fragment, PlaybackStateCompat state) {
        int playbackState = state.getState();
        fragment.showPlaying(playbackState == PlaybackStateCompat.STATE_PLAYING
                || playbackState == PlaybackStateCompat.STATE_BUFFERING);
        fragment.audioManager.updateState();
        // A stopped or emptied player leaves nothing for the drawer to control.
        if ((playbackState == PlaybackStateCompat.STATE_STOPPED || playbackState == PlaybackStateCompat.STATE_NONE)
                && fragment.mediaControl.currentItem() == null && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    static void access$3100(Throwable throwable) {
        Logger.logError(throwable, "audio drawer: playback state stream failed");
    }

    private void showItem(NYTMediaItem item) {
        if (infoView == null) {
            return;
        }
        String title = item == null ? "" : item.getDisplayTitle();
        showControls(new AudioInfoViewModel(title, item == null ? null : item.getIconUrl()));
        showQueue(new AudioFooterViewModel(title, item == null ? null : item.getDisplayDescription(),
                item == null ? null : item.getShareUrl()));
    }

    @Override
    public void showControls(AudioInfoViewModel audioInfoViewModel) {
        infoView.bind(audioInfoViewModel);
    }

    @Override
    public void showQueue(AudioFooterViewModel audioFooterViewModel) {
        footer.bind(audioFooterViewModel);
    }

    private void showPlaying(boolean playing) {
        if (playButton == null) {
            return;
        }
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setContentDescription(playing ? "Pause" : "Play");
    }
}
