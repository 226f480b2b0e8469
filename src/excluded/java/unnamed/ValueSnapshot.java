/*
 * Pairs a ConfigValue with an array of config version timestamps. The two-argument constructor
 * keeps the given references; the copy constructor builds a new ConfigValue from the other one and
 * a fresh array.
 */
package unnamed;

import java.util.Arrays;

public final class ValueSnapshot {

  public final ConfigValue configValue;

  public final long[] configVersionTimestamps;

  public ValueSnapshot(ConfigValue configValue, long[] configVersionTimestamps) {
    this.configValue = configValue;
    this.configVersionTimestamps = configVersionTimestamps;
  }

  public ValueSnapshot(ValueSnapshot other) {
    this.configValue = new ConfigValue(other.configValue);
    // Arrays.copyOf fixes the length at 10: a 3-element source gets seven trailing zeros and a
    // 12-element source loses its last two entries.
    this.configVersionTimestamps = Arrays.copyOf(other.configVersionTimestamps, 10);
  }
}
