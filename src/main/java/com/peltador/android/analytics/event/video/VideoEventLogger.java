package com.peltador.android.analytics.event.video;

/**
 * The VR playlist screen's video event reporter, as its injector hands it to the screen. The screen
 * keeps it; none of its callers report through it yet.
 */
public class VideoEventLogger {
}
