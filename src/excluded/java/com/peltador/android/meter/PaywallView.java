/*
 * Callbacks a paywall screen offers its presenter: show or hide paywall, progress and gateway
 * card, take meter responses and user status, report errors, and update a countdown.
 */
package com.peltador.android.meter;

import com.peltador.android.messaging.api.UserStatus;

public interface PaywallView {

    void hidePaywall();

    void hideProgress();

    void onDismiss();

    void onMeterResponse(MeterServiceResponse meterServiceResponse);

    void onUserStatusLoaded(UserStatus userStatus);

    Regiwall.Listener getRegiwallListener();

    void showDialog(boolean isRecommendationFlagOn, String errorMessage, String errorCode);

    void showError(String errorMessage);

    void showGatewayCard();

    void showMessage(String message);

    void showPaywall();

    void showProgress();

    void updateCountdown(long millisUntilFinished, boolean isAuthEntitlementMessagingEnabled);
}
