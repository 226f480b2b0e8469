/*
 * Presenter bound to a PaywallView through ViewBinder; it shows paywall, error and retry dialogs
 * for a given regiwall, launches intents and dismisses the dialog.
 */
package com.peltador.android.meter;

import android.content.Intent;

import com.peltador.android.view.ViewBinder;

public interface PaywallPresenter extends ViewBinder<PaywallView> {

    void showPaywallDialog(boolean isRecommendationFlagOn, androidx.appcompat.app.d regiwall);

    void launchIntent(Intent intent);

    void showErrorDialog(String errorMessage, androidx.appcompat.app.d regiwall);

    void showRetryDialog(boolean isRecommendationFlagOn, androidx.appcompat.app.d regiwall);

    void dismissDialog();
}
