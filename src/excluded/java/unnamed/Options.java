/*
 * Holds option values keyed by OptionKey, with each unset key falling back to its own default.
 * Every stored pair is fed into a MessageDigest to form a disk cache key.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
  public final jf0 values = new HashCodeCachingArrayMap();

  /**
   * put replaces any earlier value for the same key, and the instance is returned for chaining.
   */
  public Options set(OptionKey option, Object value) {
    this.values.put(option, value);
    return this;
  }

  /**
   * containsKey is checked first, so a key stored with a null value returns null, not the default.
   */
  public Object getValue(OptionKey option) {
    if (this.values.containsKey(option)) {
      return this.values.get(option);
    } else {
      return option.getDefaultValue();
    }
  }

  public void merge(Options options) {
    this.values.h(options.values);
  }

  /**
   * Only explicitly stored pairs are digested, so defaults never reach the key. Each pair's
   * OptionKey decides how its value is written.
   */
  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < this.values.size(); i++) {
      OptionKey key = (OptionKey) this.values.f(i);
      Object value = this.values.k(i);
      updateDigest(key, value, messageDigest);
    }
  }

  public static void updateDigest(OptionKey key, Object value, MessageDigest messageDigest) {
    key.update(value, messageDigest);
  }

  /**
   * Equality and hash depend only on the value map.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof Options) {
      Options otherOptions = (Options) other;
      return values.equals(otherOptions.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values="
        + values
        + '}';
  }
}
