package com.peltador.android.messaging.paywall;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen contract a paywall drives. showDialog also takes the activity that the dialog is shown from.
 */
public interface PaywallView {
    void dismiss();

    void hideDialog();

    void setButtonsEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showContent();

    void showDialog(String message, AppCompatActivity activity);

    void showError();

    void showMessage(String message);

    void showProgress();
}
