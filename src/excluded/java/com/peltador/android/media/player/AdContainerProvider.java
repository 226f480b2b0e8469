/*
 * Wraps one ad container view group for the interface it implements. b() passes the container
 * through MediaSourceProvider.access$2600, which returns it unchanged, and a() and c() hand this
 * instance to static helpers in g.
 */
package com.peltador.android.media.player;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class AdContainerProvider implements com.google.android.exoplayer2.source.ads.h.a {

    public final ViewGroup adContainer;

    @Override
    public View[] a() {
        return com.google.android.exoplayer2.source.ads.g.b(this);
    }

    @Override
    public List c() {
        return com.google.android.exoplayer2.source.ads.g.a(this);
    }

    public AdContainerProvider(ViewGroup viewGroup) {
        this.adContainer = viewGroup;
    }

    @Override
    public final ViewGroup b() {
        MediaSourceProvider.access$2600(adContainer);
        return adContainer;
    }
}
