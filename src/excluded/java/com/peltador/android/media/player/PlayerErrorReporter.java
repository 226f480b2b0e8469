/*
 * Singleton RxJava error consumer: it casts the received object to Throwable and hands it to
 * PlayerService.access$2700.
 */
package com.peltador.android.media.player;

import io.reactivex.functions.Consumer;

public final class PlayerErrorReporter implements Consumer {
    public static final PlayerErrorReporter INSTANCE = new PlayerErrorReporter();

    private PlayerErrorReporter() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlayerService.access$2700((Throwable) obj);
    }
}
