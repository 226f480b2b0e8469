package unnamed;

import com.datadog.android.log.Logger;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

/**
 * The app graph's provider of the Datadog trace sink (case 209), in Dagger's generated form.
 */
public final class DatadogTraceSinkFactory {
  private DatadogTraceSinkFactory() {
  }

  public static DatadogTraceSink provide(DatadogModule module, Logger logger) {
    return new DatadogLogTraceSink(module, logger);
  }
}
