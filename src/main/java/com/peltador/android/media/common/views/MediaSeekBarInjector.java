package com.peltador.android.media.common.views;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.media.video.MediaSeekBarPresenter;

/**
 * MediaSeekBarBase casts its generated component to this type to inject itself. The static
 * setters are the ones the generated component calls; they write the seek bar's fields as
 * MediaSeekBarMembersInjector does.
 */
public interface MediaSeekBarInjector {
    void injectMediaSeekBar(MediaSeekBar mediaSeekBar);

    static void injectPresenter(MediaSeekBar mediaSeekBar, MediaSeekBarPresenter presenter) {
        MediaSeekBarMembersInjector.injectPresenter(mediaSeekBar, presenter);
    }

    static void injectMediaServiceConnection(MediaSeekBar mediaSeekBar, MediaServiceConnection mediaServiceConnection) {
        MediaSeekBarMembersInjector.injectMediaServiceConnection(mediaSeekBar, mediaServiceConnection);
    }

    static void injectMediaControl(MediaSeekBar mediaSeekBar, MediaControl mediaControl) {
        MediaSeekBarMembersInjector.injectMediaControl(mediaSeekBar, mediaControl);
    }

    static void injectDurationFormatter(MediaSeekBar mediaSeekBar, MediaDurationFormatter mediaDurationFormatter) {
        MediaSeekBarMembersInjector.injectDurationFormatter(mediaSeekBar, mediaDurationFormatter);
    }
}
