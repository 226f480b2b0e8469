package unnamed;

import android.content.Context;
import com.peltador.android.features.games.gameshub.progress.GamesProgressProvider;
import com.peltador.android.utils.FeatureFlagUtil;

/**
 * The app graph's provider of the games set-up (case 584), in Dagger's generated form.
 */
public final class GamesModule {
  private GamesModule() {
  }

  public static GamesSetup provide(Context context, FeatureFlagUtil featureFlagUtil,
      Object configurationProvider, GamesProgressProvider progressProvider) {
    return new GamesSetup(context, featureFlagUtil, configurationProvider, progressProvider);
  }
}
