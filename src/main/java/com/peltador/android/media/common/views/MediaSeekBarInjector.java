package com.peltador.android.media.common.views;

/**
 * MediaSeekBarBase casts its generated component to this type to inject itself.
 */
public interface MediaSeekBarInjector {
    void injectMediaSeekBar(MediaSeekBar mediaSeekBar);
}
