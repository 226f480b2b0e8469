package unnamed;

import com.peltador.android.media.player.MediaService;

/**
 * The generated ComponentInjector for com.peltador.android.media.player.MediaService
 */
public interface MediaService_GeneratedInjector {
  /**
   * InjectingMediaService.injectIfNeeded calls this at most once per service instance.
   */
  void inject(MediaService mediaService);
}
