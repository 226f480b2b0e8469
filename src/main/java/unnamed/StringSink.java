/*
 * Typed key-value writer. Each OrRemove default rejects a null key through getClass, then stores a
 * non-null value with the matching put, or calls remove(key) when the value is null.
 */
package unnamed;

public interface StringSink {
  void putString(String key, String value);

  default void putStringOrRemove(String key, String value) {
    key.getClass();
    if (value != null) {
      putString(key, value);
    } else {
      remove(key);
    }
  }

  void putLong(String key, long value);

  default void putLongOrRemove(String key, Long value) {
    key.getClass();
    // The Long is unboxed only after the null check, so null never reaches putLong.
    if (value != null) {
      putLong(key, value);
    } else {
      remove(key);
    }
  }

  void putInt(String key, int value);

  default void putIntOrRemove(String key, Integer value) {
    key.getClass();
    if (value != null) {
      putInt(key, value);
    } else {
      remove(key);
    }
  }

  void remove(String key);
}
