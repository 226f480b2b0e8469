/*
 * Injection entry point through which a generated component injects an AudioLayoutFooter.
 */
package com.peltador.android.media.audio.views;

public interface AudioLayoutFooterComponent {
    void injectFooter(AudioLayoutFooter audioLayoutFooter);
}
