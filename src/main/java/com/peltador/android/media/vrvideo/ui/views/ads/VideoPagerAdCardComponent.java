package com.peltador.android.media.vrvideo.ui.views.ads;

/**
 * The contract the generated component is cast to when injecting an ad card.
 */
public interface VideoPagerAdCardComponent {
    void inject(VideoPagerAdCard view);
}
