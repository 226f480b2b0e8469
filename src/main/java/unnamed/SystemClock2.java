/*
 * Clock3 that reads wall-clock time from System.currentTimeMillis, in milliseconds since the Unix
 * epoch.
 */
package unnamed;

public class SystemClock2 implements Clock3 {

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
