/*
 * Singleton RxJava error consumer: it casts the received object to Throwable and hands it to
 * PlayerService.access$2800.
 */
package com.peltador.android.media.player;

import io.reactivex.functions.Consumer;

public final class PlayerErrorNotifier implements Consumer {
    public static final PlayerErrorNotifier INSTANCE = new PlayerErrorNotifier();

    private PlayerErrorNotifier() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlayerService.access$2800((Throwable) obj);
    }
}
