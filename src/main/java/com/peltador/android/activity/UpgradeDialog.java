/*
 * Shows an upgrade prompt, either required (no dismiss button) or optional (shown at most once a
 * week for each offered version). The last time an optional prompt was dismissed is kept in the
 * app's private preferences under a key that includes the version, and onCreate finishes at once
 * if that time is under a week old. The update and Amazon buttons hand a URL string to DialogUtil,
 * and dismiss records the time and closes. Back closes without recording anything. Landscape
 * switches the window to full screen.
 */
package com.peltador.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.purchaser.amazon.AmazonPurchaser;
import com.peltador.android.util.DialogUtil;

/**
 * Asks the user to upgrade the app, either as a requirement or as an option
 * that can be dismissed for a week.
 */
public class UpgradeDialog extends NYTActivity implements View.OnClickListener {
    private final static String TAG = UpgradeDialog.class.getSimpleName();
    AmazonPurchaser amazonPurchaser;
    String upgradeVersion;
    boolean isRequired;
    private Button updateButton;
    private Button amazonButton;
    private Button dismissButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upgrade_dialog);

        final ImageView dialogIcon = (ImageView) findViewById(R.id.dialog_icon);
        dialogIcon.setImageResource(android.R.drawable.ic_dialog_alert);
        final TextView title = (TextView) findViewById(R.id.upgrade_dialog_title);
        final TextView message = (TextView) findViewById(R.id.upgrade_dialog_message);
        updateButton = (Button) findViewById(R.id.update_now_button);
        amazonButton = (Button) findViewById(R.id.download_from_amazon_button);
        dismissButton = (Button) findViewById(R.id.dismiss_button);
        upgradeVersion = getIntent().getStringExtra("upgradeVersion");
        // A missing extra counts as an optional upgrade.
        isRequired = getIntent().getBooleanExtra("isRequired", false);
        amazonPurchaser = new AmazonPurchaser(this);
        // Sets full screen at start in landscape; onConfigurationChanged keeps the flag in step
        // with later rotations.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (isRequired) {
            title.setText("Upgrade Required");
            message.setText(getString(R.string.upgrade_required_message));
            dismissButton.setVisibility(View.GONE);
            // A required prompt returns RESULT_OK to its caller whichever way it closes.
            setResult(RESULT_OK, null);
        } else {
            final SharedPreferences settings = getSharedPreferences(getString(R.string.app_preferences_name), MODE_PRIVATE);
            // The default of 0 means a version never dismissed always shows, because the current
            // time minus 0 is far more than a week.
            final long lastNag = settings.getLong("optional_last_nag_" + upgradeVersion, 0);
            // Optional upgrades are offered at most once a week.
            if (System.currentTimeMillis() - lastNag < 604800000L) {
                finish();
                return;
            }
            title.setText("Upgrade Available");
            message.setText(getString(R.string.upgrade_available_message));
        }
        updateButton.setOnClickListener(this);
        amazonButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
    }

    public static Intent createIntent(final Context context, final boolean isRequired, final String availableRelease) {
        Intent dialogIntent;

        dialogIntent = new Intent(context, UpgradeDialog.class);
        // CLEAR_TOP removes any activities above an existing instance of this dialog, so that
        // instance comes to the top.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        dialogIntent.putExtra("isRequired", isRequired);
        dialogIntent.putExtra("upgradeVersion", availableRelease);
        return dialogIntent;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back finishes without writing the dismissal time, so an optional prompt comes
                // back on its next launch.
                Log.i(TAG, "Canceling...");
                finish();
                return true;
            // The menu key is consumed and does nothing.
            case KeyEvent.KEYCODE_MENU:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void dismiss() {
        if (!isRequired) {
            // Only optional prompts record a time; commit writes it synchronously before the
            // activity finishes.
            final SharedPreferences settings = getSharedPreferences(getString(R.string.app_preferences_name), MODE_PRIVATE);
            settings.edit().putLong("optional_last_nag_" + upgradeVersion, System.currentTimeMillis()).commit();
        }
        finish();
    }

    @Override
    public void onClick(final View v) {
        if (v == updateButton)
            DialogUtil.show(getString(R.string.upgrade_now_url), this);
        else if (v == amazonButton) {
            // The Amazon button uses the Amazon URL when the purchaser reports support and the
            // plain later URL otherwise.
            DialogUtil.show(getString(amazonPurchaser.isSupported() ? R.string.upgrade_later_url_amazon : R.string.upgrade_later_url), this);
        } else if (v == dismissButton)
            dismiss();
    }

    /**
     * Goes full screen in landscape and leaves full screen otherwise.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged(" + newConfig + ")");
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape clears full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
