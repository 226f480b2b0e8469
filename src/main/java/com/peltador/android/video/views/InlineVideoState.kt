/*
 * Lists the playback stages an inline video view can be set to.
 */
package com.peltador.android.video.views

enum class InlineVideoState {
    START,

    LOADING,

    PLAYING,

    BUFFERING,

    RESUME,

    END
}
