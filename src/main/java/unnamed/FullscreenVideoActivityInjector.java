package unnamed;

import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity;
import com.peltador.android.performancetracker.lib.PerformanceTracker;

/**
 * The generated injector of FullscreenVideoActivity: the component's inject method (the Hilt base
 * casts its component to this type) and the performance tracker's setter, its one member.
 */
public interface FullscreenVideoActivityInjector {
  void injectFullscreenVideoActivity(FullscreenVideoActivity activity);

  static void injectPerformanceTracker(FullscreenVideoActivity instance, PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }
}
