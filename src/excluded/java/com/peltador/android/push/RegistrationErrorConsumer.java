/*
 * Singleton RxJava error Consumer for background push registration: it casts the error to
 * Throwable and forwards it to LocalyticsPushProvider.reportRegistrationError.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

public final class RegistrationErrorConsumer implements Consumer {
    public static final RegistrationErrorConsumer INSTANCE = new RegistrationErrorConsumer();

    private RegistrationErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        LocalyticsPushProvider.reportRegistrationError((Throwable) throwable);
    }
}
