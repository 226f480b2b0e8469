/*
 * RxJava error consumer tied to one browser-service Result. Each received object is cast to
 * Throwable and passed with that Result to MediaService.access$2900.
 */
package com.peltador.android.media.player;

import androidx.media.MediaBrowserServiceCompat;

import io.reactivex.functions.Consumer;

public final class ServiceErrorForwarder implements Consumer {

    public final MediaBrowserServiceCompat.Result result;

    public ServiceErrorForwarder(MediaBrowserServiceCompat.Result result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MediaService.access$2900(result, (Throwable) obj);
    }
}
