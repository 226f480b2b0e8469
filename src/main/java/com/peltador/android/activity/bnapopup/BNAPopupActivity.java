/*
 * Shows an incoming alert as a full-window popup with its message and a formatted publication
 * time, plays the configured notification sound, optionally vibrates, and then closes itself
 * through a delayed callback on a Handler. createIntent builds the launch intent whose extras
 * handleIntent reads. onCreate passes handleIntent the starting intent, and onNewIntent passes it
 * each later alert that reaches the running instance. The soundPlayed flag is shared by these
 * paths and kept in the saved instance state, so the sound and vibration run once per alert rather
 * than once per activity creation. Only one dismiss callback is pending at a time.
 */
package com.peltador.android.activity.bnapopup;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.NYTActionBarActivity;
import com.peltador.android.push.C2DMHandler;
import com.peltador.android.util.DateFormatter;

public class BNAPopupActivity extends NYTActionBarActivity {

    /**
     * Posts the delayed dismiss callback on the main thread; it is created first in onCreate
     * because handleIntent schedules on it.
     */
    private Handler handler;
    /**
     * True once the current alert has played its sound; restored from the saved state under
     * "IS_SOUND_PLAYED" and cleared by onNewIntent.
     */
    private boolean soundPlayed;

    @Override
    public void onCreate(Bundle inSavedInstanceState) {
        handler = new Handler();

        super.onCreate(inSavedInstanceState);

        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_popup_activity);
        // On first creation there is no saved state, so soundPlayed stays false and the alert
        // sounds; after a rotation the saved true value suppresses the sound.
        if (inSavedInstanceState != null) {
            if (inSavedInstanceState.containsKey("IS_SOUND_PLAYED")) {
                soundPlayed = inSavedInstanceState.getBoolean("IS_SOUND_PLAYED");
            }
        }
        Button btn = (Button) findViewById(R.id.bnaOkButton);
        btn.setOnClickListener(new OkButtonOnClickListener(this));
        // Must run after setContentView, because handleIntent looks up the text views by id.
        handleIntent(getIntent());

    }

    private void handleIntent(Intent intent) {

        // Don't play the sound again when the activity is recreated, e.g. after a rotation.
        if (!soundPlayed) {
            playNotificationSound();

            if (C2DMHandler.isVibrationEnabled()) {
                vibrate2();
            }

            soundPlayed = true;
        }

        // Missing extras fall back to a 60000 ms lifetime and to the current time as the
        // publication time.
        String message = intent.getStringExtra("BNA_KEY_MESSAGE");
        long lifetimeMs = intent.getLongExtra("BNA_KEY_LIFETIME", 60000L);
        long unixPubDate = intent.getLongExtra("BNA_KEY_UNIX_PUBDATE", System.currentTimeMillis());

        // On recreation this restarts the full lifetime; for example, a 60000 ms alert rotated
        // after 20 s stays open a further 60 s.
        scheduleDismiss(lifetimeMs);

        TextView datetime = (TextView) findViewById(R.id.bnaDatetime);
        TextView messageTxt = (TextView) findViewById(R.id.bnaMessage);

        DateFormatter formatter = new DateFormatter();
        datetime.setText(formatter.format(unixPubDate, false));
        messageTxt.setText(message);

    }

    /**
     * Returns the intent necessary to launch the BNA Popup activity.
     */
    public static Intent createIntent(String message, String pubDate, long unixPubDate, String url, long lifetime) {
        // The context comes from AppConfig rather than from an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is needed to start the activity.
        Intent intent = new Intent(AppConfig.getInstance().getContext(), BNAPopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); //activity should be launched only once
        // These keys must match those read in handleIntent; the lifetime is in milliseconds.
        intent.putExtra("BNA_KEY_MESSAGE", message);
        intent.putExtra("BNA_KEY_PUBDATE", pubDate);
        intent.putExtra("BNA_KEY_UNIX_PUBDATE", unixPubDate);
        intent.putExtra("BNA_KEY_URL", url);
        intent.putExtra("BNA_KEY_LIFETIME", lifetime);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new alert plays the sound again
        soundPlayed = false;

        super.onNewIntent(intent);
        // Re-runs the whole setup for the new alert, replacing the text and restarting the dismiss
        // timer with the new lifetime.
        handleIntent(intent);
    }

    private void scheduleDismiss(long periodMs) {
        // Clearing every pending message first keeps a single timer, so an earlier alert's
        // callback cannot close the popup before the newer alert's lifetime ends.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DismissCallback(this), periodMs);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending callback so that it neither runs against nor keeps a reference to a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Notification: play the default sound that's registered with AppConfig. */
    private void playNotificationSound() {
        AppConfig appConfig = AppConfig.getInstance();
        Uri notification = appConfig.getNotificationSoundUri();

        // A null or empty sound setting skips playback; getRingtone can also return null for a URI
        // it cannot resolve, and then nothing plays.
        if (notification != null && notification.toString().length() != 0) {
            Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }


    /** Notification: vibrate with the push pattern. */
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        long pattern[] = C2DMHandler.vibrationPattern;
        int noRepeat = -1;
        // A repeat index of -1 makes the Vibrator play the pattern once without looping.
        vibrator.vibrate(pattern, noRepeat);
    }



    @Override
    protected void onSaveInstanceState(Bundle inOutState) {
        super.onSaveInstanceState(inOutState);
        // Saved so that the recreated instance in onCreate does not replay the sound for the same
        // alert.
        inOutState.putBoolean("IS_SOUND_PLAYED", soundPlayed);
    }


    /**
     * Override the menu button behavior. Menu button should do nothing (instead of show overflow menu).
     */
    @Override
    public boolean onKeyDown(int inKeyCode, KeyEvent inEvent) {
        // KEYCODE_MENU is reported as handled so the event goes no further; every other key gets
        // the superclass handling.
        boolean handled = false;
        switch (inKeyCode) {
            case KeyEvent.KEYCODE_MENU:
                handled = true;
                break;
            default:
                handled = super.onKeyDown(inKeyCode, inEvent);
                break;
        }
        return handled;
    }
}
