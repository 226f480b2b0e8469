package unnamed;

/**
 * The app graph's provider of the performance trace sink (case 208), in Dagger's generated form: one sink over the set of sinks and the Datadog sink.
 */
public final class PerformanceTraceSinkFactory {
  private PerformanceTraceSinkFactory() {
  }

  public static PerformanceTraceSink provide(java.util.Set traceSinks, DatadogTraceSink datadogTraceSink) {
    return new CombinedPerformanceTraceSink(traceSinks, datadogTraceSink);
  }
}
