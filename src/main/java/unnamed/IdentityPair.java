package unnamed;

/** A pair for identity equality and hash code check. */
public final class IdentityPair {
  public final Object value;
  public final int index;

  /** Creates a new instance of {@code IdentityPair}. */
  public IdentityPair(Object value, int index) {
    this.value = value;
    this.index = index;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof IdentityPair)) {
      return false;
    }
    IdentityPair that = (IdentityPair) obj;
    // Compares value by reference, not equals(), so equal but distinct objects form different
    // pairs.
    return (this.value == that.value) && (this.index == that.index);
  }

  @Override
  public int hashCode() {
    // Uses the identity hash to match equals; overflow just wraps.
    return 65535 * System.identityHashCode(value) + index;
  }
}
