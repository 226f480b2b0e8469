/*
 * Passes screen names to a trace sink and resets a reader state's current value to -1. The
 * constructor and report reject null arguments through getClass.
 */
package unnamed;

public final class StatusReporter {
  public final ReaderState state;
  public PerformanceTraceSink sink;

  public StatusReporter(ReaderState state, PerformanceTraceSink sink) {
    state.getClass();
    sink.getClass();
    this.state = state;
    this.sink = sink;
  }

  public final void report(String screenName) {
    screenName.getClass();
    this.sink.setScreenName(screenName);
  }

  public final void resetState() {
    state.setCurrent(-1);
  }
}
