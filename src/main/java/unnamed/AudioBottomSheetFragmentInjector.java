/*
 * Lets the generated component fill the audio bottom sheet's fields from outside it: inject is the
 * entry point, and the static setters assign dependencies directly to the fragment's fields. Those
 * fields must therefore stay visible to this package and keep types that accept these arguments.
 */
package unnamed;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.media.audio.ui.AudioBottomSheetFragment;
import com.peltador.android.saved.SaveHandler;

/**
 * BaseBottomSheetFragment casts its generated component to this type to inject the audio sheet.
 * The static setters are the ones the generated component calls; each writes one field.
 */
public interface AudioBottomSheetFragmentInjector {
    void inject(AudioBottomSheetFragment fragment);

    static void injectAudioState(AudioBottomSheetFragment fragment, AudioState audioState) {
        fragment.audioState = audioState;
    }

    /**
     * The fragment's field is named audioEventReporter but receives an AudioPlayerAnalytics.
     */
    static void injectAudioAnalytics(AudioBottomSheetFragment fragment, AudioPlayerAnalytics audioEventReporter) {
        fragment.audioEventReporter = audioEventReporter;
    }

    static void injectMediaControl(AudioBottomSheetFragment fragment, MediaControl mediaControl) {
        // Writes the fragment's mediaController field, whose name differs from the MediaControl
        // type it holds.
        fragment.mediaController = mediaControl;
    }

    static void injectSaveHandler(AudioBottomSheetFragment fragment, SaveHandler saveHandler) {
        fragment.saveHandler = saveHandler;
    }

    static void injectActionSheetPresenter(AudioBottomSheetFragment fragment, ActionSheetPresenter actionSheetPresenter) {
        fragment.actionSheetPresenter = actionSheetPresenter;
    }

    static void injectAudioEventsHelper(AudioBottomSheetFragment fragment, com.peltador.android.media.analytics.AudioPlaybackEventTracker audioEventsHelper) {
        fragment.audioEventsHelper = audioEventsHelper;
    }
}
