/*
 * Injection entry point that AudioDrawerHiltBase casts its generated component to.
 */
package com.peltador.android.media.audio.views;

public interface AudioDrawerComponent {
    void injectDrawer(AudioDrawer audioDrawer);
}
