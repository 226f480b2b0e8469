/*
 * Mutable box holding one object, null allowed, read through a getter or the public field.
 */
package unnamed;

public final class ValueHolder4 {

  public Object value;

  public final Object getValue() {
    return value;
  }

  public final void setValue(Object value) {
    this.value = value;
  }

  public ValueHolder4(Object value) {
    this.value = value;
  }
}
