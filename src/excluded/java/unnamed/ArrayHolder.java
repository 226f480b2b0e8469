/*
 * Wraps an ArrayEntry array with element-wise equality and a hash that is computed once and then
 * cached.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayHolder {
  public final ArrayEntry[] elements;
  public final int length;

  public int cachedHash;

  public ArrayHolder(ArrayEntry... entries) {
    elements = entries;
    length = entries.length;
  }

  public ArrayEntry getElement(int index) {
    return elements[index];
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (ArrayHolder.class == object.getClass()) {
      ArrayHolder other = (ArrayHolder)object;
      return Arrays.equals(elements, other.elements);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero also means "not computed yet", so if the formula yields 0 the hash is recomputed on
    // every call.
    if (cachedHash == 0) {
      cachedHash = 17 * 31 + Arrays.hashCode(elements);
    }
    return cachedHash;
  }
}
