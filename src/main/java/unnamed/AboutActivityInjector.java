package unnamed;

import com.peltador.android.features.settings.AboutActivity;
import com.peltador.android.media.audio.AudioState;

/**
 * The members of {@link AboutActivity} that the activity component sets after the base
 * activity's; each method only assigns a field.
 */
public abstract class AboutActivityInjector {
  public static void injectStatusReporter(AboutActivity instance, StatusEventReporter statusReporter) {
    instance.statusReporter = statusReporter;
  }

  public static void injectAudioState(AboutActivity instance, AudioState audioState) {
    instance.audioState = audioState;
  }
}
