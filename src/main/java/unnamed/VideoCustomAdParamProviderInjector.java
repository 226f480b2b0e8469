package unnamed;

import com.peltador.android.ad.params.VideoCustomAdParamProvider;

/**
 * Member injection of VideoCustomAdParamProvider, as Dagger generates it: sets the Abra DFP tests
 * its ad parameters are built from.
 */
public final class VideoCustomAdParamProviderInjector {
  private VideoCustomAdParamProviderInjector() {
  }

  public static void injectAbraDfpTests(VideoCustomAdParamProvider instance, AbraDfpTests abraDfpTests) {
    instance.abraKVPs = abraDfpTests;
  }
}
