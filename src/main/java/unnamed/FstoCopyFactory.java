package unnamed;

import com.peltador.android.api.config.model.FstoOmaCopyHolder;
import com.peltador.android.remoteconfig.source.RemoteConfigSource;

/**
 * The app graph's provider of the remote config source (case 439), in Dagger's generated form: the remote config's values, with the free-trial offer's copy holder beside them.
 */
public final class FstoCopyFactory {
  private FstoCopyFactory() {
  }

  public static RemoteConfigSource provide(RemoteConfig remoteConfig, FstoOmaCopyHolder copyHolder) {
    return new FstoCopyConfigSource(remoteConfig, copyHolder);
  }
}
