/*
 * Callback whose constructor keeps neither argument and whose accept only casts its value to
 * Message5.
 */
package unnamed;

public final class ValueCallback2 implements ValueCallback4 {
  public ValueCallback2(RequestInfo request, Exception exception) {}

  @Override
  public final void accept(Object value) {
    Message5 message = (Message5) value;
  }
}
