package unnamed;

import com.peltador.android.FullscreenMediaActivity;

/**
 * Hilt's generated injector of FullscreenMediaActivity: the activity component's inject method, which
 * the activity's Hilt base (HiltFullscreenMediaActivityBase) calls on its component.
 */
public interface FullscreenMediaActivity_GeneratedInjector {
  void injectFullscreenMedia(FullscreenMediaActivity fullscreenMediaActivity);
}
