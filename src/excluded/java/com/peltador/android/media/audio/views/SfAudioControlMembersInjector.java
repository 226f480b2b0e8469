package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;

import unnamed.SfAudioControlPresenter;
import dagger.MembersInjector;

/**
 * Static setters that write each dependency straight into SfAudioControl fields, so those fields
 * must stay visible to this package. Nothing is checked: a null argument leaves that field null.
 */
public final class SfAudioControlMembersInjector implements MembersInjector<SfAudioControl> {
    public static void injectPresenter(SfAudioControl sfAudioControl, SfAudioControlPresenter sfAudioControlPresenter) {
        sfAudioControl.presenter = sfAudioControlPresenter;
    }

    public static void injectMediaControl(SfAudioControl sfAudioControl, MediaControl mediaControl) {
        sfAudioControl.mediaControl = mediaControl;
    }

    public static void injectServiceConnection(SfAudioControl sfAudioControl, MediaServiceConnection mediaServiceConnection) {
        sfAudioControl.serviceConnection = mediaServiceConnection;
    }

    public static void injectMediaDurationFormatter(SfAudioControl sfAudioControl, MediaDurationFormatter mediaDurationFormatter) {
        sfAudioControl.mediaDurationFormatter = mediaDurationFormatter;
    }
}
