/*
 * RxJava consumer bound to one MediaService. Each received object is cast to the media item type
 * and passed, with that service, to the static MediaService.handleMediaItem.
 */
package com.peltador.android.media.player;

import com.peltador.android.media.common.NYTMediaItem;

import io.reactivex.functions.Consumer;

public final class PlayerItemConsumer implements Consumer {

    public final MediaService playerService;

    public PlayerItemConsumer(MediaService mediaService) {
        this.playerService = mediaService;
    }

    @Override
    public final void accept(Object obj) {
        MediaService.handleMediaItem(playerService, (NYTMediaItem) obj);
    }
}
