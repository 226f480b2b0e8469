/*
 * Wraps Android system tracing so that begin and end calls do nothing below API 18, where Trace is
 * unavailable; each begin needs a matching end.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtil {
  public static void beginTrace(String name) {
    if (Util.SDK_INT >= 18) {
      beginSection(name);
    }
  }

  public static void beginSection(String name) {
    Trace.beginSection(name);
  }

  public static void endTrace() {
    if (Util.SDK_INT >= 18) {
      endSection();
    }
  }

  public static void endSection() {
    Trace.endSection();
  }
}
