/*
 * Callback pair for start and stop events; this interface imposes no order on the two calls.
 */
package unnamed;

public interface StartStopListener {
  void onStart();
  void onStop();
}
