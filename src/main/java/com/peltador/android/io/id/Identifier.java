/*
 * Final pair of a type and a key that acts as a value identity: equals, hashCode and toString all
 * derive from exactly those two fields.
 */
package com.peltador.android.io.id;

import com.google.common.base.Objects;

public class Identifier<TYPE, KEY> {
  protected final TYPE type;
  protected final KEY key;

  protected Identifier(TYPE type, KEY key) {
    this.type = type;
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof accepts subclasses, so Id.of(A.class, "x") equals another Id.of(A.class, "x");
    // Objects.equal also treats two null fields as equal.
    if (!(o instanceof Identifier)) return false;
    final Identifier<?, ?> that = (Identifier<?, ?>) o;
    return Objects.equal(this.type, that.type) && Objects.equal(this.key, that.key);
  }

  public KEY getKey() {
    return key;
  }

  public TYPE getType() {
    return type;
  }

  @Override public int hashCode() {return Objects.hashCode(type, key);}

  @Override public String toString() {
    return "Identifier{" +
            "type=" + type +
            ", key=" + key +
            '}';
  }
}
