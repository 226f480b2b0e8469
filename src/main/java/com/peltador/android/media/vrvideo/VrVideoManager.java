package com.peltador.android.media.vrvideo;

/**
 * The VR playlist screen's video manager, as its injector hands it to the screen (one per screen).
 * The screen keeps it; none of its callers ask anything of it yet.
 */
public class VrVideoManager {
}
