/*
 * Report task that passes a stack trace to a static method held through reflection and records the
 * string result in a shared sink.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceReportTask2 extends BaseReportTask {
  public StackTraceReportTask2(ReportConfig config, String key, String keyBig, ReportSink sink,
                               int status, int size, StackTraceElement[] stackTrace) {
    super(config, "TnO68f+IpvRRkyv0ANYwkK+/mU2YJddrRcZ9TNokdmi5eEzcRJBPehtgPhuxRZAE","PILFsXLzYdqBxxfwB9b+jT5mnzLC4LU5UXMk7tC1zw8=",sink, status, 45);

    this.stackTrace = stackTrace;
  }

  @Override
  public final void execute() throws IllegalAccessException, InvocationTargetException {
    StackTraceElement[] st = stackTrace;
    // A null stack trace leaves the sink unchanged.
    if (st == null) {
      return;
    }
    // The array is cast to Object so that it is passed as one argument instead of being spread as
    // varargs.
    String response = (String) method.invoke(null, (Object) st);
    ReportResult result = new ReportResult(response);
    // Report and status are written under the sink's lock. A result that is not ok gives status 3;
    // otherwise a flagged result gives 1 and an unflagged one gives 2.
    synchronized (sink) {
      sink.setReport(result.report);
      if (result.ok == false) {
        sink.setStatus(3);
      } else {
        sink.setStatus(result.flagged ? 1 : 2);
      }
    }
  }

  public final StackTraceElement[] stackTrace;

}
