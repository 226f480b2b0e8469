/*
 * Injection entry point that AudioIndicatorHiltBase casts its generated component to.
 */
package com.peltador.android.media.audio.views;

public interface AudioIndicatorComponent {
    void injectIndicator(AudioIndicator audioIndicator);
}
