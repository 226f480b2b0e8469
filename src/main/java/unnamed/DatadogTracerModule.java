package unnamed;

import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;

/**
 * The app graph's binding of the Datadog tracer module (case 83), in Dagger's generated form: the module that the tracer binding (case 214) makes its spans with.
 */
public final class DatadogTracerModule {
  private DatadogTracerModule() {
  }

  public static DatadogModule provide(DatadogModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module);
  }
}
