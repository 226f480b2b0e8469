/*
 * RxJava consumer that casts each received object to String and forwards it to handleEvent on the
 * MediaService it was built with.
 */
package com.peltador.android.media.player;

import io.reactivex.functions.Consumer;

public final class ServiceStringConsumer implements Consumer {

    public final MediaService service;

    public ServiceStringConsumer(MediaService mediaService) {
        this.service = mediaService;
    }

    @Override
    public final void accept(Object obj) {
        service.handleEvent((String) obj);
    }
}
