/*
 * Carries a service and a token into the io-thread Completable that onNewToken builds; run hands
 * the token back to handleNewToken, which rethrows any failure unchanged.
 */
package com.peltador.android.firebase;

import io.reactivex.functions.Action;

public final class ProcessTokenAction implements Action {
    public final NYTFirebaseMessagingService service;
    public final String token;

    public ProcessTokenAction(NYTFirebaseMessagingService service, String token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public void run() {
        this.service.handleNewToken(this.token);
    }
}
