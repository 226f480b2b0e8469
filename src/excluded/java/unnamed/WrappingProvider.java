/*
 * On every zzb call, takes a PerformanceReporter from source and wraps it in a fresh
 * WrappingResult; of is only a shorthand for the constructor.
 */
package unnamed;

public final class WrappingProvider implements day {
  public final SessionStore2 source;

  public WrappingProvider(SessionStore2 source) {
    this.source = source;
  }

  public static WrappingProvider of(SessionStore2 source) {
    return new WrappingProvider(source);
  }

  @Override
  public final Object zzb() {
    PerformanceReporter reporter = (PerformanceReporter) source.get();
    WrappingResult result = new WrappingResult(reporter);
    return result;
  }
}
