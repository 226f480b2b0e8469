package com.peltador.android.media.common.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.video.MediaSeekBarPresenter;
import dagger.MembersInjector;


/**
 * Each method assigns one dependency to a MediaSeekBar field without any check; calling one again
 * replaces the earlier value, and null is stored as is.
 */
public final class MediaSeekBarMembersInjector implements MembersInjector<MediaSeekBar> {
    public static void injectPresenter(MediaSeekBar mediaSeekBar, MediaSeekBarPresenter presenter) {
        mediaSeekBar.presenter = presenter;
    }

    public static void injectMediaServiceConnection(MediaSeekBar mediaSeekBar, MediaServiceConnection mediaServiceConnection) {
        mediaSeekBar.mediaServiceConnection = mediaServiceConnection;
    }

    public static void injectMediaControl(MediaSeekBar mediaSeekBar, MediaControl mediaControl) {
        mediaSeekBar.mediaControl = mediaControl;
    }

    public static void injectDurationFormatter(MediaSeekBar mediaSeekBar, MediaDurationFormatter mediaDurationFormatter) {
        mediaSeekBar.durationFormatter = mediaDurationFormatter;
    }
}
