/*
 * Contract for a gateway screen. Callers use it to read the current gateway state and coroutine
 * scope, switch between the blocked, meter, offline and friction views, open URLs, retry, and
 * close, dismiss, hide or resume the gateway.
 */
package com.peltador.android.gateway;

import com.peltador.onsitemessaging.core.FrictionKind;
import com.peltador.onsitemessaging.core.ArticleMeterState;

import kotlinx.coroutines.CoroutineScope;

public interface GatewayView {
    GatewayPresenterImpl.GatewayState getGatewayState();

    void closeGateway();

    void dismissGateway();

    void hideGateway();

    void resumeGateway();

    void openUrl(String url);

    void onRetry();

    void showBlockedView();

    void showFriction(ArticleMeterState articleMeterState);

    void showMeterView();

    void showOfflineView();

    void updateFriction(boolean visible, FrictionKind frictionKind);

    CoroutineScope getCoroutineScope();
}
