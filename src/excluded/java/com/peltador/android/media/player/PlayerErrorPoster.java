/*
 * Singleton RxJava error consumer: it casts the received object to Throwable and hands it to
 * PlayerService.access$2600.
 */
package com.peltador.android.media.player;

import io.reactivex.functions.Consumer;

public final class PlayerErrorPoster implements Consumer {
    public static final PlayerErrorPoster INSTANCE = new PlayerErrorPoster();

    private PlayerErrorPoster() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PlayerService.access$2600((Throwable) obj);
    }
}
