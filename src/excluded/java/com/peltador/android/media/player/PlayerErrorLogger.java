/*
 * Singleton RxJava error consumer: it casts the received object to Throwable and hands it to
 * PlayerService.access$2900.
 */
package com.peltador.android.media.player;

import io.reactivex.functions.Consumer;

public final class PlayerErrorLogger implements Consumer {
    public static final PlayerErrorLogger INSTANCE = new PlayerErrorLogger();

    private PlayerErrorLogger() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlayerService.access$2900((Throwable) obj);
    }
}
