package unnamed;

import android.content.Context;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

/**
 * The app graph's factory of the Datadog session config, in Dagger's generated form.
 */
public final class DatadogSessionConfigFactory {
  private DatadogSessionConfigFactory() {
  }

  public static DatadogSessionConfig provide(DatadogModule module, Context context) {
    return new DatadogSessionConfig(context);
  }
}
