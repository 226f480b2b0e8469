package com.peltador.android.media.vrvideo.ui.views;

/** The view component injects an SFVrView through this (SfVrBaseLayout casts the generated component to it). */
public interface SFVrViewInjector {
    void injectSFVrView(SFVrView view);
}
