/*
 * Callback interface for start, stop, timed, error and report events, each identified by a tag;
 * onTimed also carries a duration.
 */
package unnamed;

public interface LogSink3 {
  void onStart(String tag);

  void onStop(String tag);

  void onTimed(String tag, long duration);

  void onError(String tag);

  void onReport(String tag);
}
