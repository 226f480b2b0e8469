/*
 * Single-method event callback, with a nested NoOpCallback that ignores every event.
 */
package unnamed;

public interface Callback
{
  void onEvent();

  final class NoOpCallback implements Callback
  {
    @Override
    public void onEvent()
    {
      // Do nothing.
    }

  }

}
