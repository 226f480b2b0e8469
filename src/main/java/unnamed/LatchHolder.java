/*
 * Shares one process-wide latch with a count of 1, so a single countDown releases all waiters.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder {

  public static final CountDownLatch latch = new CountDownLatch(1);

  public static final LatchHolder instance = new LatchHolder();

  public final CountDownLatch getLatch() {
    return latch;
  }
}
