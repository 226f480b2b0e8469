/*
 * RxJava consumer tied to one browser-service Result. Each received object is cast to List and
 * passed with that Result to MediaService.access$2800 rather than sent straight to the Result.
 */
package com.peltador.android.media.player;

import androidx.media.MediaBrowserServiceCompat;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ServiceListConsumer implements Consumer {

    public final MediaBrowserServiceCompat.Result result;

    public ServiceListConsumer(MediaBrowserServiceCompat.Result result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MediaService.access$2800(result, (List) obj);
    }
}
