/*
 * Shared, stateless completion callback for the token Completable; run only calls the empty noOp
 * hook.
 */
package com.peltador.android.firebase;

import io.reactivex.functions.Action;

public final class EmptyServiceAction implements Action {
    public static final EmptyServiceAction INSTANCE = new EmptyServiceAction();

    private EmptyServiceAction() {
    }

    @Override
    public void run() throws Exception {
        NYTFirebaseMessagingService.noOp();
    }
}
