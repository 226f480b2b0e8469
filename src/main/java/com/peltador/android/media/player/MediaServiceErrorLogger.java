package com.peltador.android.media.player;

import io.reactivex.functions.Consumer;

/**
 * Singleton RxJava error consumer: it casts each received object to Throwable and passes it to
 * MediaService.access$2700.
 */
public final class MediaServiceErrorLogger implements Consumer {
    public static final MediaServiceErrorLogger INSTANCE = new MediaServiceErrorLogger();

    private MediaServiceErrorLogger() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MediaService.access$2700((Throwable) obj);
    }
}
