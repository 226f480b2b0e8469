/*
 * Adds a setter to State4's getValue, making the value writable.
 */
package unnamed;

public interface MutableValue extends State4 {

  @Override
  Object getValue();

  void setValue(Object value);
}
