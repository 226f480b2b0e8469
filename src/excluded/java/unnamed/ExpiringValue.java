/*
 * Holds a value with an expiry time set to the clock's elapsedRealtime at construction plus
 * duration; isExpired turns true only once that time has strictly passed.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ExpiringValue {

  public final xgc value;

  public final Clock clock;

  public final long expiresAt;

  public ExpiringValue(xgc value, long duration, Clock clock) {
    this.value = value;
    this.clock = clock;
    this.expiresAt = clock.elapsedRealtime() + duration;
  }

  public final boolean isExpired() {
    return this.expiresAt < this.clock.elapsedRealtime();
  }
}
