/*
 * RxJava consumer that sends each received object, cast to List, as the result of the
 * MediaBrowserServiceCompat.Result it was built with.
 */
package com.peltador.android.media.player;

import androidx.media.MediaBrowserServiceCompat;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultListConsumer implements Consumer {

    public final MediaBrowserServiceCompat.Result result;

    public ResultListConsumer(MediaBrowserServiceCompat.Result result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        result.sendResult((List) obj);
    }
}
