package com.peltador.android.media.audio.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;

import unnamed.SfAudioControlPresenter;

/**
 * SfAudioControlLayoutBase casts its generated component to this type to inject itself. The
 * static setters are the ones the generated component calls; they write the control's fields as
 * SfAudioControlMembersInjector does.
 */
public interface SfAudioControlInjector {
    void injectSfAudioControl(SfAudioControl sfAudioControl);

    static void injectPresenter(SfAudioControl sfAudioControl, SfAudioControlPresenter presenter) {
        SfAudioControlMembersInjector.injectPresenter(sfAudioControl, presenter);
    }

    static void injectDurationFormatter(SfAudioControl sfAudioControl, MediaDurationFormatter mediaDurationFormatter) {
        SfAudioControlMembersInjector.injectMediaDurationFormatter(sfAudioControl, mediaDurationFormatter);
    }

    static void injectMediaServiceConnection(SfAudioControl sfAudioControl, MediaServiceConnection mediaServiceConnection) {
        SfAudioControlMembersInjector.injectServiceConnection(sfAudioControl, mediaServiceConnection);
    }

    static void injectMediaControl(SfAudioControl sfAudioControl, MediaControl mediaControl) {
        SfAudioControlMembersInjector.injectMediaControl(sfAudioControl, mediaControl);
    }
}
