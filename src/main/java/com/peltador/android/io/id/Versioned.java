/*
 * Pairs a value with a long version; ordering uses the version alone, while equality and hashing
 * use both fields.
 */
package com.peltador.android.io.id;

import com.google.common.base.Objects;

public class Versioned<T> implements Comparable<Versioned<T>> {
  private final T value;
  private final long version;

  /**
   * The constructor is package-private, so only code in com.peltador.android.io.id can create
   * instances.
   */
  Versioned(T value, long version) {
    this.value = value;
    this.version = version;
  }

  @Override
  public int compareTo(Versioned<T> o) {
    // Three-way comparison of versions: 2 against 5 gives -1, while values "a" and "b" both at
    // version 3 compare as 0 yet are not equal.
    return version < o.version ? -1 : version == o.version ? 0 : 1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Versioned)) return false;
    final Versioned<?> versioned = (Versioned<?>) o;
    return Objects.equal(this.version, versioned.version) && Objects.equal(this.value, versioned.value);
  }

  public T getValue() {
    return value;
  }

  public long getVersion() {
    return version;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(value, version);
  }
}
