package com.peltador.android;

import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * Plays a video or shows an image full screen. The intent's data is the media's URI; the
 * referring source extra is the ordinal of the VideoReferringSource that opened it.
 */
public class FullscreenMediaActivity extends BaseActivity {

    public static final String EXTRA_REFERRING_SOURCE =
            "com.peltador.android.extra.FULLSCREEN_VIDEO_REFERRING_SOURCE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
